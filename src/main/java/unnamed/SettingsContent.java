/*
 * Adapts StyledSurface.renderSurface to a two-argument callback. n casts the first argument to the
 * composer, throws if the second is null, and forwards the stored values along with k92.J applied
 * to flags with bit 1 set.
 */
package unnamed;

public final class SettingsContent implements jr2 {
    public final ThemeColors2 state;
    public final vt0 content;
    public final short flags;
    public final boolean enabled;
    public final boolean visible;

    public SettingsContent(boolean visible, ThemeColors2 brush, vt0 alpha, int flags, int enabled) {
        this.visible = visible;
        this.state = brush;
        this.content = alpha;
        this.flags = (short) flags;
        // Any nonzero int counts as enabled.
        this.enabled = enabled != 0;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        ((Integer) obj2).getClass();
        int changedBits = k92.J(flags | 1);
        ThemeColors2 brush = state;
        vt0 alpha = content;
        boolean enabled = this.enabled;
        StyledSurface.renderSurface(visible, brush, alpha, composer, changedBits, enabled ? 1 : 0);
        return yj8.a;
    }
}
