package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable that sets the shared AtomicBoolean to true each time it runs. Both modes do the same,
 * so repeated runs leave it true.
 */
public final class FlagSetter implements Runnable {
    public FlagSetter(AtomicBoolean completed, byte b) {
        this.mode = b;
        this.flag = completed;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                this.flag.set(true);
                break;
            }
            default: {
                this.flag.set(true);
                break;
            }
        }
    }

    public final byte mode;

    public final AtomicBoolean flag;
}
