/*
 * Calls BackgroundModifier.render again, with the state, modifier, slots, colours and updater
 * captured at construction, each time it is invoked with a Composer.
 */
package unnamed;

public final class ScopeUpdater implements Function2 {
    public final ItemSelectionData state;
    public final ItemSelection modifier;
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 body;
    public final Modifier2 colors;
    public final PlayAction updater;
    public final int changedBits;

    public ScopeUpdater(ItemSelectionData state, ItemSelection modifier, Function2 content, Function2 header, Function2 footer, Function2 body, Modifier2 colors, PlayAction updater, int changedBits) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.colors = colors;
        this.updater = updater;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is set before the bits are updated, so changedBits 6 is passed as 7.
        int damaged = ComposerCache.updateChangedBits(changedBits | 1);
        // The composer from p1 is passed through so render runs within that composition.
        BackgroundModifier.render(state, modifier, content, header, footer, body, colors, updater, composer, damaged);
        return Unit.INSTANCE;
    }
}
