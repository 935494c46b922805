/*
 * Draws one row of an indexed list. invoke receives a range pair, an index, the Composer and
 * change flags, and looks up items.get(index): a LoadingEntry draws a 16-high loading bar, a
 * ContentEntry draws a ProgressSlider, and any other entry type throws. items, itemSpecs and
 * visibleItems are read at the same index. itemSpecs is also read at 0 and at visibleItems.size()
 * - 1 to give the slider its first and last focus targets. The click lambda and the interaction
 * handler are kept in the composer's remembered slots, so they survive across recompositions.
 */
package unnamed;

import java.util.List;

public final class IndexedItemContent implements SearchState {
    public final ListDensity density;
    public final List items;
    public final boolean reverseLayout;
    /**
     * Must hold an entry for every index rendered and at least visibleItems.size() entries,
     * because both ends are read on every ContentEntry row.
     */
    public final List itemSpecs;
    public final List visibleItems;
    public final boolean enabled;
    public final ClickHandler2 onAction;

    public IndexedItemContent(List items, boolean reverseLayout, List itemSpecs, ListDensity density, List visibleItems, boolean enabled, ClickHandler2 onAction) {
        this.items = items;
        this.reverseLayout = reverseLayout;
        this.itemSpecs = itemSpecs;
        this.density = density;
        this.visibleItems = visibleItems;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        RangePair rangePair = (RangePair) a;
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int flags = ((Number) d).intValue();

        // When the caller has left bits 1–2 clear, the composer is asked whether rangePair
        // changed, and 4 (changed) or 2 (unchanged) is recorded. The index is handled the same way
        // in bits 0x30, using 32 or 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(rangePair) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The body runs unless shouldExecute returns false; in that case the group is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ListEntry item = (ListEntry) this.items.get(index);
            // The loading and content branches use distinct replace-group keys, and each
            // startReplaceGroup is matched by an end(false).
            composer.startReplaceGroup(85221017);
            if (item instanceof LoadingEntry) {
                composer.startReplaceGroup(85222349);
                ComposeUiHelpers.LoadingBar(0.0f, 6, 6, 0L, composer, ColorAlpha.height(ModifierCompanion.INSTANCE, 16.0f));
                composer.end(false);
            } else {
                if (!(item instanceof ContentEntry)) {
                    throw ComposeError.invalidGroup(composer, 1111127722, false);
                }
                composer.startReplaceGroup(85399204);
                Object trackHandler = composer.rememberedValue();
                // The interaction handler is created only on first composition (the EMPTY
                // sentinel) and then read back from the remembered slot.
                if (trackHandler == ConstantsHolder.EMPTY) {
                    trackHandler = ChangedBitsKt.createRemembered(composer);
                }
                ItemHandler interactionHandler = (ItemHandler) trackHandler;
                BooleanState booleanState = ImageBuilder.observeState(interactionHandler, composer, 6);
                ContentEntry trackItem = (ContentEntry) item;
                boolean enabled = trackItem.enabled;
                // Time info is shown only when the layout is not reversed and the entry asks for
                // it.
                boolean showTimeInfo = !this.reverseLayout && trackItem.showTimeInfo;
                ContentHolder content = trackItem.content;
                Function2 prevContent = trackItem.prevContent;
                ComposableFunction3 centerContent = trackItem.centerContent;
                Function2 nextContent = trackItem.nextContent;
                Modifier2 itemModifier = BackgroundModifier.withSpec(ModifierCompanion.INSTANCE, (FocusTarget) this.itemSpecs.get(index));
                boolean inRange = ((Boolean) booleanState.getValue()).booleanValue();

                // The first and last flags are index == 0 and index == lastIndex(visibleItems);
                // for three visible items, index 2 is the last.
                itemModifier = MediaUiHelpers.combineModifiers(itemModifier, this.density, inRange, index == 0, index == CollectionUtils2.lastIndex(this.visibleItems), (FocusTarget) this.itemSpecs.get(0), (FocusTarget) this.itemSpecs.get(this.visibleItems.size() - 1), composer, 0);

                // The non-short-circuit | runs every changed check; the EntryClickLambda is
                // rebuilt when the enabled flag, the entry instance or onAction changes, or when
                // nothing has been remembered yet.
                boolean changed = composer.changedBoolean(this.enabled) | composer.changedInstance(item);
                ClickHandler2 copyable = this.onAction;
                boolean valueChanged = changed | composer.changed(copyable);
                Object onActionNull = composer.rememberedValue();
                if (valueChanged || onActionNull == ConstantsHolder.EMPTY) {
                    onActionNull = new EntryClickLambda((byte) 0, trackItem, copyable, this.enabled);
                    composer.updateRememberedValue(onActionNull);
                }

                ComposeHelpers3.ProgressSlider(enabled, (ClickHandler2) onActionNull, content, itemModifier, showTimeInfo, null, null, prevContent, centerContent, nextContent, 0.0f, null, null, null, null, null, interactionHandler, composer, 0, 1572864, 64544);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
