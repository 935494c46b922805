/*
 * Captures every argument of one MediaUtils.renderContent call so that the call can be replayed
 * later as a two-argument function taking a Composer. invoke copies the fields into locals and
 * normalizes the two stored flag words through ComposerCache.updateChangedFlags. It then forwards
 * everything, including the Composer it receives, in the same order the constructor took them.
 */
package unnamed;

public final class ContentWrapper implements Function2 {
    public final Modifier2 content;
    public final ItemSpec spec;
    public final EditorValue selection;
    public final boolean enabled;
    public final InteractionSource interaction;
    public final boolean readOnly;
    public final KeyboardOptions keyboard;
    public final LayoutSpec layout;
    public final ShapeSpec shape;
    public final TextStyleSpec textStyle;
    public final ColorSpec colors;
    public final Action builder;
    /**
     * Flag word passed at construction; invoke sets its lowest bit before normalizing it.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Holds only the low 16 bits of the constructor's last int; for example 0x12345 is stored as
     * 0x2345.
     */
    public final short mask;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set here and not in the constructor, so the stored flags stay as given while
        // every replay passes them with that bit set.
        final int updateChangedFlags = ComposerCache.updateChangedFlags(this.changedFlags | 0x1);
        final int updateChangedFlags2 = ComposerCache.updateChangedFlags(this.defaultFlags);
        final Modifier2 content = this.content;
        final ItemSpec spec = this.spec;
        final EditorValue selection = this.selection;
        final boolean enabled = this.enabled;
        final InteractionSource interaction = this.interaction;
        final boolean readOnly = this.readOnly;
        final KeyboardOptions keyboard = this.keyboard;
        final LayoutSpec layout = this.layout;
        final ShapeSpec shape = this.shape;
        final TextStyleSpec textStyle = this.textStyle;
        final ColorSpec colors = this.colors;
        final Action builder = this.builder;
        MediaUtils.renderContent(content, spec, selection, enabled, interaction, readOnly, keyboard, layout, shape, textStyle, colors, builder, composer, updateChangedFlags, updateChangedFlags2, this.mask);
        return Unit.INSTANCE;
    }
    
    public ContentWrapper(final Modifier2 content, final ItemSpec spec, final EditorValue selection, final boolean enabled, final InteractionSource interaction, final boolean readOnly, final KeyboardOptions keyboard, final LayoutSpec layout, final ShapeSpec shape, final TextStyleSpec textStyle, final ColorSpec colors, final Action builder, final int changedFlags, final int defaultFlags, final int n) {
        this.content = content;
        this.spec = spec;
        this.selection = selection;
        this.enabled = enabled;
        this.interaction = interaction;
        this.readOnly = readOnly;
        this.keyboard = keyboard;
        this.layout = layout;
        this.shape = shape;
        this.textStyle = textStyle;
        this.colors = colors;
        this.builder = builder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.mask = (short)n;
    }
}
