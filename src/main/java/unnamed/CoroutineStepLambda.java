/*
 * Captures the arguments of one SelectionUtils.renderContent call and, each time it is invoked
 * with a Composer, calls renderContent again with the same values. The fourteen content arguments
 * are passed through unchanged and only the two trailing int flag words are processed first, so
 * the composer supplied at invoke time is the only input that varies between calls.
 */
package unnamed;

import java.util.List;

public final class CoroutineStepLambda implements Function2 {
    public final PairHolder $color;
    public final ItemSelectionData $state;
    public final EpisodeItem $this_forEach;
    public final List $headerFields;
    public final ItemSource $sortAndDirection;
    public final Function2 $onItemClick;
    public final Function2 $onItemLongClick;
    public final Function2 $onError;
    public final Function2 $onFilter;
    public final int $columns;
    public final FocusTarget $focusState;
    public final ContentHolder $contentType2;
    public final Modifier2 $this_forEachIndexed;
    public final Function2 $onDismiss;
    public final int $contentType;
    public final int $this_apply;

    /**
     * Parameters arrive in the same order that invoke later passes them to renderContent, with the
     * two trailing ints being the flag words.
     */
    public CoroutineStepLambda(PairHolder pairHolder, ItemSelectionData itemSelectionData, EpisodeItem episodeItem, List list, ItemSource itemSource, Function2 function2, Function2 function22, Function2 function23, Function2 function24, int i, FocusTarget focusTarget, ContentHolder apply, Modifier2 modifier2, Function2 function25, int i2, int i3) {
        this.$color = pairHolder;
        this.$state = itemSelectionData;
        this.$this_forEach = episodeItem;
        this.$headerFields = list;
        this.$sortAndDirection = itemSource;
        this.$onItemClick = function2;
        this.$onItemLongClick = function22;
        this.$onError = function23;
        this.$onFilter = function24;
        this.$columns = i;
        this.$focusState = focusTarget;
        this.$contentType2 = apply;
        this.$this_forEachIndexed = modifier2;
        this.$onDismiss = function25;
        this.$contentType = i2;
        this.$this_apply = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read; the second is ignored.
        Composer composer = (Composer) obj;
        // The first flag word has its lowest bit set before going through updateChangedFlags,
        // while the second goes through as it was stored.
        int updateChangedFlags = ComposerCache.updateChangedFlags(this.$contentType | 1);
        int updateChangedFlags2 = ComposerCache.updateChangedFlags(this.$this_apply);
        SelectionUtils.renderContent(this.$color, this.$state, this.$this_forEach, this.$headerFields, this.$sortAndDirection, this.$onItemClick, this.$onItemLongClick, this.$onError, this.$onFilter, this.$columns, this.$focusState, this.$contentType2, this.$this_forEachIndexed, this.$onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
