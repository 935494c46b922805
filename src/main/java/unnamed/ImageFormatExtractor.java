/*
 * Adapts vd7 to the ud2 interface for one of two image formats chosen by a byte. Type 1 builds a
 * vd7 set up for image/png, and any other value builds one for image/bmp. b, c, d and f forward
 * straight to that delegate, a() returns this object, e() returns rb6.x, and release does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ImageFormatExtractor implements ud2 {

    public final byte formatType;
    public final vd7 delegate;

    public ImageFormatExtractor(byte type) {
        this.formatType = type;
        // Any type other than 1, including 0, selects the bmp delegate; the numeric arguments go
        // to vd7 unchanged.
        switch (type) {
            case 1:
                this.delegate = new vd7(35152, 2, "image/png");
                break;
            default:
                this.delegate = new vd7(16973, 2, "image/bmp");
                break;
        }
    }

    private final void initPending() {
    }

    private final void finishPending() {
    }

    @Override
    public final ud2 a() {
        final byte type = this.formatType;
        return this;
    }

    @Override
    public final int b(vd2 input, pi2 seekPosition) throws IOException {
        final byte type = this.formatType;
        final vd7 delegate = this.delegate;
        // The switch has only a default branch, so every format type forwards to the same
        // delegate; c, d and f follow the same pattern.
        switch (type) {
            default:
                return delegate.b(input, seekPosition);
        }
    }

    @Override
    public final boolean c(vd2 input) throws IOException {
        final byte type = this.formatType;
        final vd7 delegate = this.delegate;
        switch (type) {
            default:
                return delegate.c(input);
        }
    }

    @Override
    public final void d(long position, long timeUs) {
        final byte type = this.formatType;
        final vd7 delegate = this.delegate;
        switch (type) {
            default:
                delegate.d(position, timeUs);
                return;
        }
    }

    @Override
    public final List e() {
        final byte type = this.formatType;
        gl2 emptyListHolder = ke3.u;
        return rb6.x;
    }

    @Override
    public final void f(xd2 output) {
        final byte type = this.formatType;
        final vd7 delegate = this.delegate;
        switch (type) {
            default:
                delegate.f(output);
                return;
        }
    }

    @Override
    public final void release() {
        final byte type = this.formatType;
    }
}
