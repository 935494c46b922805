/*
 * tq2 callback that invokes another tq2 and reports whether it did. c() calls source.c(), discards
 * its result and returns TRUE, or returns FALSE when source is null.
 */
package unnamed;

public final class OptionalBooleanProvider extends vt3 implements tq2 {

    public final byte kind;
    /**
     * The wrapped callback. It may be null for every kind except 2.
     */
    public final tq2 source;

    public OptionalBooleanProvider(tq2 method, byte b) {
        super(0);
        kind = b;
        source = method;
    }

    @Override
    public final Object c() {
        tq2 method;
        switch (kind) {
            case 0:
                method = source;
                if (method != null) {
                    method.c();
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            case 1:
                method = source;
                if (method != null) {
                    method.c();
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            // Kind 2 has no null check, so a null source throws NullPointerException here instead
            // of returning FALSE.
            case 2:
                method = source;
                method.c();
                return Boolean.TRUE;
            default:
                method = source;
                if (method != null) {
                    method.c();
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
        }
    }
}
