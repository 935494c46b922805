/*
 * Stores the arguments for one of two lazy-list composables and replays them when invoked with a
 * composer. Kind 0 calls the vertical list and any other kind calls the horizontal list.
 * arrangement and alignment are typed Object and cast to the spacing and alignment types each
 * branch needs. The stored changed flags get bit 0 set before they are passed on, and defaults is
 * passed unchanged.
 */
package unnamed;

public final class SizedComposableLambda implements Function2 {
    public final byte kind;
    public final Modifier2 modifier;
    public final ListState state;
    /**
     * Cast to FixedPadding only in the vertical branch; the horizontal branch passes it on as an
     * EditorValue.
     */
    public final EditorValue contentPadding;
    public final Object arrangement;
    public final Object alignment;
    public final FlingHandler flingBehavior;
    public final boolean scrollEnabled;
    public final OverscrollHandler overscroll;
    public final Action content;
    public final int changed;
    /**
     * The constructor narrows this to a short, so only the low 16 bits of defaults0 are kept.
     */
    public final short defaults;

    public SizedComposableLambda(Modifier2 modifier0, ListState state0, EditorValue editorValue0, Object arrangement0, Object alignment0, FlingHandler fling0, boolean scrollEnabled0, OverscrollHandler overscroll0, Action content0, int changed0, int defaults0, byte kind0) {
        this.kind = kind0;
        this.modifier = modifier0;
        this.state = state0;
        this.contentPadding = editorValue0;
        this.arrangement = arrangement0;
        this.alignment = alignment0;
        this.flingBehavior = fling0;
        this.scrollEnabled = scrollEnabled0;
        this.overscroll = overscroll0;
        this.content = content0;
        this.changed = changed0;
        this.defaults = ((short)defaults0);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Bit 0 is forced on before updateChangedFlags; stored changed = 0x30 becomes
                // 0x31.
                int flags = ComposerCache.updateChangedFlags(1 | this.changed);
                CardBuilder.verticalList(this.modifier, this.state, ((FixedPadding)this.contentPadding), ((VerticalSpacing)this.arrangement), ((HorizontalAlign)this.alignment), this.flingBehavior, this.scrollEnabled, this.overscroll, this.content, composer, flags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int flags1 = ComposerCache.updateChangedFlags(1 | this.changed);
                // Here alignment is cast to LocalKeyRef, not HorizontalAlign.
                CardBuilder.horizontalList(this.modifier, this.state, this.contentPadding, ((HorizontalSpacing)this.arrangement), ((LocalKeyRef)this.alignment), this.flingBehavior, this.scrollEnabled, this.overscroll, this.content, composer1, flags1, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
