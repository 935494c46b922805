/*
 * Packs one of many UI calls into a single two-argument function object. A constructor records a
 * kind tag, up to three captured arguments and a changed-flags int. invoke later switches on that
 * tag and calls the matching UI function, passing in the composer it receives as its first
 * argument. The second argument is only checked as an Integer and is not otherwise used. Every
 * branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.List;

public final class DispatchingContinuation implements TwoArgFunction {
    /**
     * Selects the branch in invoke. The three dedicated constructors fix it at 2, 9 and 10, and
     * the general constructor takes it from the caller. Any value not listed in the switch,
     * including a negative byte, falls to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In most branches this is ORed with 1 and passed through ComposerCache.updateChangedFlags.
     * Kind 2 applies the OR after that call instead, and kinds 9 and 10 pass this value as a plain
     * argument.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer must be the first argument. The second argument is only cast to Integer and
        // touched, so a null or non-Integer value throws before any UI call is made.
        UiComposer composer = (UiComposer) obj;
        byte kind = this.kind;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            // Each numbered case casts first, second and third to the exact types its callee
            // takes. A tag paired with wrongly typed captures fails with ClassCastException here,
            // not at construction.
            case 0:
                ((Integer) obj2).getClass();
                ErrorView.show((ProfileRepository) first, (ErrorDetails) second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                BackgroundComposables.background((Modifier2) first, (BackgroundStyle) second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            // Here the captured ContentHolder is itself the callee and receives first and second
            // as its two arguments. The 1 is ORed onto the result of updateChangedFlags rather
            // than onto changed.
            case 2:
                ((Integer) obj2).getClass();
                ((ContentHolder) third).render(first, second, composer, ComposerCache.updateChangedFlags(changed) | 1);
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                ContextMenuComposables.menu((ContextMenuColors) first, (Modifier2) second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                ((Integer) obj2).getClass();
                ExtraLogArgs.itemSeries((ItemSelectionData) first, (Modifier2) second, (SeriesTracker) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                ClickableComposables.clickableRow((RowState) first, (RowStyle) second, (ClickHandler2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                ((Integer) obj2).getClass();
                ComposeHelpers.ItemTabsContent((ItemSelectionData) first, (Modifier2) second, (TabsState) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                ((Integer) obj2).getClass();
                ComposeHelpers.ItemDetailsScreen((ItemSelectionData) first, (Modifier2) second, (HomeSettingsManager) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                ((Integer) obj2).getClass();
                MediaUiUtils.UpdateCheckScreen((ItemSelectionData) first, (Modifier2) second, (ProgressTracker) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            // Kind 9 hands the raw fields straight to slotContent, with changed as a value
            // argument. The flags are always updateChangedFlags(1), whatever changed holds.
            case 9:
                ((Integer) obj2).getClass();
                ComposerCache.slotContent((SlotOwner) first, this.second, this.changed, this.third, composer, ComposerCache.updateChangedFlags(1));
                return unit;
            // Kind 10 also uses changed as a positional argument. It passes a fixed 3073 to
            // updateChangedFlags instead of deriving the flags from changed.
            case 10:
                ((Integer) obj2).getClass();
                MapUtil.mappedContent(this.first, this.changed, (MappedItems) second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(3073));
                return unit;
            // Kinds 11 and 20 call item on the scope object held in first, with second as the item
            // argument and third as its content.
            case 11:
                ((Integer) obj2).getClass();
                ((ContentScope) first).item(second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) obj2).getClass();
                DbUtil.labeledButton((String) first, (ButtonStyle) second, (ClickHandler2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                MediaUiUtils.ObserveLifecycle((LifecycleHost) first, (DelegatingSource) second, (Action) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                MediaUiUtils.ObserveLifecycleSimple((LifecycleHost) first, (LifecycleCallbacks) second, (Action) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 15:
                ((Integer) obj2).getClass();
                MediaUiHelpers.ShowRatingRow((String) first, (ImageSpec) second, (Font2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 16:
                ((Integer) obj2).getClass();
                CardBuilder.titledCard((String) first, (String) second, (Font2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 17:
                ((Integer) obj2).getClass();
                ItemRowComposables.ItemRowList((SuccessResult2) first, (RowConfig) second, (Modifier2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 18:
                ((Integer) obj2).getClass();
                LayoutComposables.container((Modifier2) first, (ContainerStyle) second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 19:
                ((Integer) obj2).getClass();
                ScreenHelpers.preferencesScreen((AppPreferences) first, (PreferencesState) second, (Modifier2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 20:
                ((Integer) obj2).getClass();
                ((SectionScope) first).item(second, (ContentHolder) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 21:
                ((Integer) obj2).getClass();
                DbUtil.listContent((ListState) first, (ListCallbacks) second, (Modifier2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 22:
                ((Integer) obj2).getClass();
                ScreenHelpers.slideshowScreen((SlideshowItem) first, (Modifier2) second, (SlideshowViewModel) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 23:
                ((Integer) obj2).getClass();
                ProfileBuilder.frame((FrameState) first, (Modifier2) second, (TwoArgFunction) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            case 24:
                ((Integer) obj2).getClass();
                ComposeUiKt.ServerSelectContent((SwitchServerState) first, (ServerCheckViewModel) second, (Modifier2) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
            // Reached by every tag outside 0 to 24, for example 25. Here first must be a
            // ClickHandler2, second a List and third an Action.
            default:
                ((Integer) obj2).intValue();
                OptionListComposables.optionList((ClickHandler2) first, (List) second, (Action) third, composer, ComposerCache.updateChangedFlags(changed | 1));
                return unit;
        }
    }

    /**
     * Kind-2 form: the content holder is stored as third and becomes the receiver of render in
     * invoke.
     */
    public DispatchingContinuation(ContentHolder contentHolder, Object first, Object second, int changed) {
        this.kind = 2;
        this.third = contentHolder;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Kind-9 form: first must be a SlotOwner. changed travels to slotContent as data, and the last
     * int parameter is not stored.
     */
    public DispatchingContinuation(SlotOwner slotOwner, Object second, int changed, Object third, int flags) {
        this.kind = 9;
        this.first = slotOwner;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Kind-10 form: first and changed become the first two arguments of mappedContent, with the
     * mapped items and holder after them.
     */
    public DispatchingContinuation(Object first, int changed, MappedItems mappedItems, ContentHolder contentHolder, int flags) {
        this.kind = (byte) 10;
        this.first = first;
        this.changed = changed;
        this.second = mappedItems;
        this.third = contentHolder;
    }

    /**
     * General form for all other kinds. The parameter order here is kind, changed, then the three
     * captures. The captures must match the casts of the chosen branch.
     */
    public DispatchingContinuation(byte kind, int changed, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
