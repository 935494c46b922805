/*
 * Stores every argument of one ContentRendererHelper.renderContent call as a function object that
 * can be run later. When n is invoked with a composer and an Integer change flag, it forwards the
 * captured values unchanged, adding only the composer and two adjusted flag ints. It always
 * returns yj8.a.
 */
package unnamed;

public final class ContentRenderer4 implements jr2 {
    public final ClickHandler2 source;
    public final Modifier2 model;
    public final ContentLayout layout;
    public final float scale;
    public final boolean enabled;
    public final SpecProvider shape;
    public final long startOffset;
    public final long endOffset;
    public final long duration;
    public final ContentHolder backgroundColor;
    public final jr2 content;
    public final InheritObject alignment;
    public final ContentHolder contentColor;
    /**
     * Change bits that are passed on as $changed after the low bit is set.
     */
    public final int flags;
    /**
     * Default bits that are passed on as $default.
     */
    public final int mask;

    public ContentRenderer4(ClickHandler2 source, Modifier2 model, ContentLayout layout, float scale, boolean enabled, SpecProvider shape, long startOffset, long endOffset, long duration, ContentHolder backgroundColor, jr2 content, InheritObject alignment, ContentHolder contentColor, int flags, int mask) {
        this.source = source;
        this.model = model;
        this.layout = layout;
        this.scale = scale;
        this.enabled = enabled;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.duration = duration;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.alignment = alignment;
        this.contentColor = contentColor;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // The change flag passed in is only null-checked through unboxing; the stored flags decide
        // what is forwarded.
        final ls2 composer = (ls2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on before adjustment, so flags of 0 is sent to updateChangedFlags
        // as 1.
        final int $changed = ComposerCache.updateChangedFlags(flags | 1);
        // The mask is adjusted without extra bits, so a zero mask is sent as 0.
        final int $default = ComposerCache.updateChangedFlags(mask);
        ContentRendererHelper.renderContent(source, model, layout, scale, enabled, shape, startOffset, endOffset, duration, backgroundColor, content, alignment, contentColor, composer, $changed, $default);
        return yj8.a;
    }
}
