/*
 * Captures every argument of one TextKt.text call and replays that call when invoked with a
 * Composer, returning Unit. The stored changed word gets its low bit forced on before both changed
 * words pass through ChangedKt.adjustChangedFlags. defaultsFlags is passed through unchanged.
 */
package unnamed;

public final class ComposableLambdaImpl extends ComposableBase implements Function2 {
    public final String label;
    public final UiModifier shape;
    public final long minWidth;
    public final long maxWidth;
    public final FontStyle tint;
    public final BorderSpec border;
    public final FontFamilySpec contentColor;
    public final long containerColor;
    public final TextTransform typography;
    public final long elevation;
    /**
     * Kept as a byte, so only the low 8 bits of the constructor's int survive; 0x1FF is stored as
     * the byte 0xFF.
     */
    public final byte flags;
    public final boolean enabled;
    public final int tone;
    /**
     * The int constructor argument becomes a boolean, where any nonzero value is true. invoke
     * hands it back as 1 or 0, so 5 round-trips as 1.
     */
    public final boolean visible;
    public final Action callbacks;
    public final TextStyleSpec modifier;
    public final int changed;
    public final int changed1;
    public final int defaultsFlags;

    public ComposableLambdaImpl(final String label, final UiModifier shape, final long minWidth, final long maxWidth, final FontStyle tint, final BorderSpec border, final FontFamilySpec contentColor, final long containerColor, final TextTransform typography, final long elevation, final int flags, final boolean enabled, final int tone, final int visible, final Action callbacks, final TextStyleSpec modifier, final int changed, final int changed1, final int defaultsFlags) {
        super(2);
        this.label = label;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.tint = tint;
        this.border = border;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.typography = typography;
        this.elevation = elevation;
        this.flags = (byte) flags;
        this.enabled = enabled;
        this.tone = tone;
        this.visible = visible != 0;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed is ORed with 1 before adjustment, so a stored 0x10 enters adjustChangedFlags as
        // 0x11, while changed1 enters exactly as stored.
        int updatedChanged = ChangedKt.adjustChangedFlags(this.changed | 1);
        int updatedChanged1 = ChangedKt.adjustChangedFlags(this.changed1);
        int defaultsFlags = this.defaultsFlags;
        TextKt.text(this.label, this.shape, this.minWidth, this.maxWidth, this.tint, this.border, this.contentColor, this.containerColor, this.typography, this.elevation, this.flags, this.enabled, this.tone, this.visible ? 1 : 0, this.callbacks, this.modifier, composer, updatedChanged, updatedChanged1, defaultsFlags);
        return Unit.INSTANCE;
    }
}
