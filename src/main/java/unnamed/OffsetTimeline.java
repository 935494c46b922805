/*
 * Query methods c and j subtract offset before asking delegate, g adds offset to the delegate's
 * answer, l passes through unchanged, and clear drops the delegate.
 */
package unnamed;

import java.util.List;

// Delegates to another timeline, shifting all times by a fixed offset.
public abstract class OffsetTimeline extends xc1 implements lr7 {
    public lr7 delegate;
    public long offset;

    /**
     * Example with offset 1000: c(1500) asks the delegate about time 500, and if the delegate's
     * g(2) is 500, g(2) here returns 1500.
     */
    @Override
    public final int c(long time) {
        lr7 d = this.delegate;
        d.getClass();
        return d.c(time - this.offset);
    }

    @Override
    public final void clear() {
        // After clear, every delegating call throws NullPointerException from getClass until
        // delegate is set again.
        super.clear();
        this.delegate = null;
    }

    @Override
    public final long g(int index) {
        lr7 d = this.delegate;
        d.getClass();
        return d.g(index) + this.offset;
    }

    @Override
    public final List j(long time) {
        lr7 d = this.delegate;
        d.getClass();
        return d.j(time - this.offset);
    }

    @Override
    public final int l() {
        lr7 d = this.delegate;
        d.getClass();
        return d.l();
    }
}
