/*
 * Zero-argument action that calls the callback's b with the opposite of the enabled flag given at
 * construction and then returns yj8.a. Every kind value takes the same path, so kind never changes
 * the outcome.
 */
package unnamed;

public final class ToggleAction implements tq2 {
    public final byte kind;
    public final vq2 callback;
    public final boolean enabled;

    public ToggleAction(byte kind, vq2 callback, boolean enabled) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object c() {
        yj8 unit = yj8.a;
        boolean toggled = !enabled;
        switch (kind) {
            case 0:
                callback.b(toggled);
                return unit;
            case 1:
                callback.b(toggled);
                return unit;
            default:
                callback.b(toggled);
                return unit;
        }
    }
}
