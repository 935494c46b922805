package unnamed;

/**
 * Holds a callback and a value, and when c() runs passes the value to the callback, negating it
 * first in mode 0.
 */
public final class DeferredCallback implements tq2 {
    public final vq2 callback;
    public final byte mode;
    public final Object value;

    public DeferredCallback(byte b, vq2 callback, Object obj) {
        this.mode = b;
        this.callback = callback;
        this.value = obj;
    }

    @Override
    public final Object c() {
        // Mode 0 needs value to be a non-null Boolean: any other type throws ClassCastException,
        // and null throws NullPointerException on unboxing. Every other mode passes value
        // unchanged. Each path returns yj8.a and ignores the callback's result.
        byte b = this.mode;
        yj8 unit = yj8.a;
        vq2 callback = this.callback;
        Object obj = this.value;
        switch (b) {
            case 0:
                // Passes the negated boolean value
                callback.b(Boolean.valueOf(!((Boolean) obj).booleanValue()));
                return unit;
            default:
                callback.b(obj);
                return unit;
        }
    }
}
