/*
 * Pairs a Throwable with a handled flag kept as a volatile int. The field's Unsafe offset is
 * looked up once at class load, so the flag can be changed atomically through that offset.
 */
package unnamed;

public class HandledThrowable {

    public static final long handledFieldOffset;

    public final Throwable throwable;

    // Looked up by name for atomic access.
    private volatile int _handled$volatile;

    public HandledThrowable(Throwable throwable, boolean z) {
        this.throwable = throwable;
        // true is stored as 1 and false as 0.
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.throwable + ']';
    }

    static {
        try {
            Class<HandledThrowable> cls = HandledThrowable.class;
            // The name string must match the field declaration exactly, or class initialisation
            // fails.
            handledFieldOffset = UnsafeAccess.UNSAFE.objectFieldOffset(cls.getDeclaredField("_handled$volatile"));
        } catch (Throwable e) {
            // sneakyThrow rethrows the lookup failure unwrapped; the outer throw is never reached
            // but lets Java see the final field as assigned.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
