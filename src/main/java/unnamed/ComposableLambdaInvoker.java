/*
 * Captures the arguments of one of four item-detail text blocks so that block can be run later as
 * a two-argument function of a composer and a changed value. The variant byte picks the block: 0
 * is the movie block, 1 the series block, 2 the music block, and any other value the folder block.
 * Each call passes the captured enabled flag, item, both click handlers, modifier and item handler
 * on unchanged, together with the supplied composer and a recomputed flags value. It then returns
 * the shared unit value.
 */
package unnamed;

public final class ComposableLambdaInvoker implements Lambda2 {
    public final byte variant;
    public final boolean enabled;
    public final EpisodeItem item;
    public final ClickHandler primaryHandler;
    public final ClickHandler secondaryHandler;
    public final Modifier2 modifier;
    public final ItemHandler itemHandler;
    /**
     * Flags captured at construction. invoke ORs in bit 1 before passing them through
     * ComposerCache.updateChangedFlags, so a changed value of 6 is handed on as
     * updateChangedFlags(7).
     */
    public final int changed;

    public ComposableLambdaInvoker(boolean enabled, EpisodeItem episodeItem, ClickHandler clickHandler, ClickHandler secondClickHandler, Modifier2 modifier2, ItemHandler itemHandler, int changed, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.item = episodeItem;
        this.primaryHandler = clickHandler;
        this.secondaryHandler = secondClickHandler;
        this.modifier = modifier2;
        this.itemHandler = itemHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0:
                ComposeContext composer = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                ItemDetailsTextKt.MovieTextBlock(this.enabled, this.item, this.primaryHandler, this.secondaryHandler, this.modifier, this.itemHandler, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ComposeContext seriesComposer = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                ItemDetailsTextKt.SeriesTextBlock(this.enabled, this.item, this.primaryHandler, this.secondaryHandler, this.modifier, this.itemHandler, seriesComposer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 2:
                ComposeContext musicComposer = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                ItemDetailsTextKt.MusicTextBlock(this.enabled, this.item, this.primaryHandler, this.secondaryHandler, this.modifier, this.itemHandler, musicComposer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            // Any variant other than 0, 1 or 2 lands here, so an unexpected byte renders the
            // folder block rather than failing.
            default:
                ComposeContext folderComposer = (ComposeContext) composerObject;
                ((Integer) changedObject).getClass();
                ItemDetailsTextKt.FolderTextBlock(this.enabled, this.item, this.primaryHandler, this.secondaryHandler, this.modifier, this.itemHandler, folderComposer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
