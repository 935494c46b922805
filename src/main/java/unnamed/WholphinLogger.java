/*
 * A c88 logger that writes to Android's Log; setPlanted adds its single shared instance to the b88
 * collection or removes it.
 */
package unnamed;

import android.util.Log;

public final class WholphinLogger extends c88 {
    public static final WholphinLogger instance;

    @Override
    public final boolean h(int priority) {
        // True only for priorities below 4, Log.INFO, so DEBUG (3) returns true and INFO (4)
        // false.
        if (priority < 4) {
            return true;
        } else {
            return false;
        }
    }

    static {
        instance = new WholphinLogger();
    }

    @Override
    public final void i(int i, String str, String message) {
        message.getClass();
        // A null tag falls back to "Wholphin"; a null message fails at the getClass check above.
        Log.println(i, str == null ? "Wholphin" : str, message);
    }

    public final void setPlanted(boolean planted) {
        // Holding the lock makes the contains check and the add or remove one step, so two
        // concurrent calls can't both add this logger.
        synchronized (this) {
            if (planted) {
                b88 forest = d88.a;
                forest.getClass();
                boolean contains = b88.q().contains(this);
                if (!contains) {
                    forest.r(this);
                }
            } else {
                d88.a.getClass();
                boolean contains = b88.q().contains(this);
                if (contains) {
                    b88.s(this);
                }
            }
        }
    }
}
