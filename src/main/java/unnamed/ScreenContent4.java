/*
 * Two-argument body that draws nw7.a with the stored checked value, a no-op change callback kept
 * in the composer, and colours from si7.c.
 */
package unnamed;

public final class ScreenContent4 implements jr2 {

    public final boolean checked;

    public ScreenContent4(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        int flags = ((Number) obj2).intValue();
        // The body runs only when W returns true; otherwise only composer.Z is called.
        if (composer.W(flags & 1, (flags & 3) != 2)) {
            Object onChange = composer.R();
            // EmptyCallbacks.NOOP is stored once, when R returns the sentinel, and reused on later
            // passes.
            if (onChange == ov0.a) {
                onChange = EmptyCallbacks.NOOP;
                composer.o0(onChange);
            }
            vq2 callback = (vq2) onChange;
            gw7 colors = si7.c(composer);
            nw7.a(checked, callback, null, false, colors, composer, 48, 92);
        } else {
            composer.Z();
        }
        return yj8.a;
    }
}
