/*
 * Bundles the arguments for one of six rendering calls into a single Lambda2, so the call can be
 * run again by passing a composer to invoke. The kind byte picks the branch in invoke. Each
 * constructor stores its parameters in the seven generic slots in its own order, and invoke must
 * read them back in that same order. Kinds 2 to 5 have typed constructors, while kinds 0 and 1 can
 * only be built through the general constructor. Kind 4 renders its card inline instead of
 * delegating to another method, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.AbstractList;
import java.util.List;

public final class ComposeLambda2 implements Lambda2 {
    /**
     * Selects the branch in invoke: values 0 to 4 have their own cases, and any other value,
     * including the 5 set by the settings constructor, falls to the default branch.
     */
    public final byte kind;
    public final Object first, second, third, fourth;
    public final Object fifth, sixth, seventh;
    /**
     * Flag word from the constructor. Branches 0, 2, 3 and default set its lowest bit and pass it
     * through ChangedKt.updateChangedFlags, while kind 4 combines it into the window gravity.
     */
    public final int changedBits;

    public ComposeLambda2(int changed, CardModel card, CardImage imageUrls, AbstractList chapterMarkers,
                        List sourceIds, List sessionIds, ClickHandler2 onClickItem,
                        Lambda2 content) {
        // Card, imageUrls, chapterMarkers, sourceIds, sessionIds, onClickItem and content fill
        // first through seventh in that order, which matches the casts in case 4.
        this.kind = (byte) 4;
        this.first = card; this.second = imageUrls; this.third = chapterMarkers;
        this.fourth = sourceIds; this.fifth = sessionIds; this.sixth = onClickItem;
        this.seventh = content; this.changedBits = changed;
    }

    public ComposeLambda2(DetailState itemState, ListViewModelState detailState,
                        Modifier2 playerSettings, ColorSpec subtitleConfig,
                        DeviceProfileConfigurer displayConfig, DeviceProfileConfigurer playbackConfig,
                        ItemSpec onBack, int changed) {
        // subtitleConfig goes to seventh, displayConfig and playbackConfig go to third and fourth,
        // and playerSettings takes fifth; case 3 reads each one back from that slot.
        this.kind = (byte) 3;
        this.first = itemState; this.second = detailState; this.third = displayConfig;
        this.fourth = playbackConfig; this.fifth = playerSettings;
        this.sixth = onBack; this.seventh = subtitleConfig; this.changedBits = changed;
    }

    public ComposeLambda2(ItemsState collectionState, ItemsConfig collectionConfig,
                        ItemsHandler onFilterChange, Modifier2 modifier,
                        ItemsCallback onClick, EditorValue onLongClick,
                        Action onFocus, int changed) {
        // onFilterChange is stored in seventh, not third, and third and fourth hold onClick and
        // onLongClick, matching the reads in case 2.
        this.kind = (byte) 2;
        this.first = collectionState; this.second = collectionConfig;
        this.seventh = onFilterChange; this.fifth = modifier;
        this.third = onClick; this.fourth = onLongClick;
        this.sixth = onFocus; this.changedBits = changed;
    }

    public ComposeLambda2(AppPreferences appPreferences, SettingsState settingsState,
                        Modifier2 modifier, ProgressState launchState,
                        ProgressTracker trackLaunch, ServerList trackUserActivation,
                        Lambda2 content, int changed) {
        // Kind 5 has no case of its own, so invoke handles it in the default branch.
        this.kind = (byte) 5;
        this.first = appPreferences; this.second = settingsState;
        this.third = launchState; this.fourth = trackLaunch;
        this.fifth = modifier; this.sixth = trackUserActivation;
        this.seventh = content; this.changedBits = changed;
    }

    /**
     * General form, used for kinds 0 and 1. Its third parameter lands in seventh, so callers must
     * pass arguments in the order first, second, seventh, third, fourth, fifth, sixth.
     */
    public ComposeLambda2(Object first, Object second, Object seventh, Object third,
                        Object fourth, Object fifth, Object sixth, int changed, byte kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.seventh = seventh;
        this.third = third; this.fourth = fourth;
        this.fifth = fifth; this.sixth = sixth;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Object paramC = this.seventh;
        Object paramB = this.sixth;
        Object paramA = this.fifth;
        // The local named first holds the second slot, and firstField holds the first slot.
        Object first = this.second;
        UnitValue result = UnitValue.INSTANCE;
        int changedBits = this.changedBits;
        Object firstField = this.first;

        switch (kind) {
            case 0: {
                // Sets the lowest bit before updating the flags, then passes the slots in the
                // order first, second, seventh, third, fourth, fifth, sixth; the Integer argument
                // b is not read in this branch.
                int changedStatic = ChangedKt.updateChangedFlags(changedBits | 1);
                SelectionLayouts.applyPadding((ItemSelectionData) firstField, (ItemsViewState) first,
                        (Lambda2) paramC, (Lambda2) this.third,
                        (Lambda2) this.fourth, (Modifier2) paramA,
                        (Action) paramB, (UiComposer) a, changedStatic);
                return result;
            }
            case 1: {
                ContentHolder holder = (ContentHolder) firstField;
                // Here the lowest bit is ORed onto the updated flags, not onto changedBits before
                // the update as in the other delegating branches; b is not read here either.
                int changedStatic = ChangedKt.updateChangedFlags(changedBits) | 1;
                holder.render(this.second, this.seventh, this.third, this.fourth,
                        paramA, paramB, (UiComposer) a, changedStatic);
                return result;
            }
            case 2: {
                ItemsState collectionState = (ItemsState) firstField;
                ItemsConfig collectionConfig = (ItemsConfig) first;
                ItemsHandler onFilterChange = (ItemsHandler) paramC;
                Modifier2 modifier = (Modifier2) paramA;
                ItemsCallback onClick = (ItemsCallback) this.third;
                EditorValue onLongClick = (EditorValue) this.fourth;
                Action onFocus = (Action) paramB;
                UiComposer composer = (UiComposer) a;
                ((Integer) b).intValue();
                ItemUtils.renderItems(collectionState, collectionConfig, onFilterChange, modifier,
                        onClick, onLongClick, onFocus, composer,
                        ChangedKt.updateChangedFlags(changedBits | 1));
                return result;
            }
            case 3: {
                DetailState itemState = (DetailState) firstField;
                ListViewModelState detailState = (ListViewModelState) first;
                Modifier2 playerSettings = (Modifier2) paramA;
                ColorSpec subtitleConfig = (ColorSpec) paramC;
                DeviceProfileConfigurer displayConfig = (DeviceProfileConfigurer) this.third;
                DeviceProfileConfigurer playbackConfig = (DeviceProfileConfigurer) this.fourth;
                ItemSpec onBack = (ItemSpec) paramB;
                UiComposer composer = (UiComposer) a;
                ((Integer) b).intValue();
                // renderCards takes playerSettings from the fifth slot before subtitleConfig from
                // the seventh, so the argument order differs from the slot order.
                CardBuilder.renderCards(itemState, detailState, playerSettings, subtitleConfig,
                        displayConfig, playbackConfig, onBack, composer,
                        ChangedKt.updateChangedFlags(changedBits | 1));
                return result;
            }
            case 4: {
                CardModel card = (CardModel) firstField;
                CardImage imageUrls = (CardImage) first;
                AbstractList chapterMarkers = (AbstractList) this.third;
                List sourceIds = (List) this.fourth;
                List sessionIds = (List) paramA;
                ClickHandler2 onClickItem = (ClickHandler2) paramB;
                Lambda2 content = (Lambda2) paramC;
                UiComposer composer = (UiComposer) a;
                // In this branch b is the caller's flag word and drives the compose-or-skip
                // decision, while changedBits is used only for the window gravity.
                int changed = ((Integer) b).intValue();

                // The second argument to shouldCompose is false only when the low two bits equal
                // 2. For example, changed 6 gives 6 & 3 = 2 and so false, while changed 3 gives
                // true.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    ViewParent parent = ((View) composer.consume(CompositionLocals.LocalView)).getParent();
                    // A window is adjusted only when the view's parent is a DialogHost with a
                    // non-null window; otherwise rendering goes on without touching any window.
                    DialogHost dialogHost = parent instanceof DialogHost ? (DialogHost) parent : null;
                    if (dialogHost != null) {
                        Window window = dialogHost.getWindow();
                        if (window != null) {
                            // bottom gravity combined with the passed flags, no dimming behind
                            window.setGravity(changedBits | 80);
                            window.setDimAmount(0.0F);
                        }
                    }

                    ModifierCompanion modCompanion = ModifierCompanion.INSTANCE;
                    Modifier2 m = BackgroundModifiers.withBackground(PaddingModifiers.padding(ColorAlpha.fill(modCompanion, 3), 8.0F),
                            ContentColors.withAlpha((ColorPalette) composer.consume(ContentColors.LocalAlpha), 1.0F),
                            DpValues.dp(8.0F));
                    ContentState measurePolicy = BoxAlignment.center(AppTheme.BOX_ALIGNMENT, false);
                    long j = composer.compositionKey;
                    // Folds the 64-bit key into an int by XORing its high and low halves; for
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKey = (int) (j ^ (j >>> 32));
                    LocalsSnapshot locals = composer.currentContext();
                    Modifier2 mm = ModifierResolver.resolve(composer, m);
                    Constants.COMPANION.getClass();
                    // The replace group opened here is closed by endGroup(true) at the end of this
                    // branch, and the two calls must stay paired.
                    composer.startReplaceGroup();
                    boolean inserting = composer.inserting;
                    // A new node is created while inserting, and otherwise the existing node is
                    // reused. The updates that follow then set the measure policy, locals,
                    // composite key and modifier on that node.
                    if (inserting) {
                        composer.createNode(ComposeConstants.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_LOCALS, composer, locals);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_COMPOSITE_KEY, composer, compositeKey);
                    ComposeUtilsKt.emitSentinel(composer);
                    ComposeUtilsKt.updateValueIfChanged(AppTheme.SET_MODIFIER, composer, mm);

                    Modifier2 resolved = ColorAlpha.fillMax(ColorAlpha.fillDefault(modCompanion, 1.0F));
                    IconSpec2 loading = ComposeUiHelpers.DEFAULT_SPEC;
                    ZProvider zProvider = AppTheme.HORIZONTAL_ALIGNMENT;

                    // Each of the six checks is its own statement, so all six run on every pass.
                    // The click handler captures exactly these six values, so a change in any of
                    // them rebuilds it; card is passed straight to build and needs no check.
                    boolean r1 = composer.changed(chapterMarkers);
                    boolean r2 = composer.changed(imageUrls);
                    boolean r3 = composer.changed(sourceIds);
                    boolean r4 = composer.changed(sessionIds);
                    boolean r5 = composer.changedInstance(onClickItem);
                    boolean r6 = composer.changedInstance(content);
                    Object updatedClick = composer.rememberedValue();
                    boolean staleC = r1 | r2 | r3 | r4 | r5 | r6;

                    // The remembered handler is reused until one of the inputs changes or nothing
                    // has been remembered yet (EMPTY). In either of those cases a new
                    // CardClickLambda of kind 8 is stored and used.
                    if (staleC || updatedClick == ComposerCache.EMPTY) {
                        CardClickLambda newHandler = new CardClickLambda(chapterMarkers, imageUrls,
                                sourceIds, sessionIds, onClickItem, content, (byte) 8);
                        composer.updateRemembered(newHandler);
                        updatedClick = newHandler;
                    }

                    CardBuilder.build(resolved, card, null, loading, zProvider, null, false, null,
                            (Action) updatedClick, composer, 221190, 460);
                    composer.endGroup(true);
                } else {
                    // When composing is not needed the whole group is skipped, so the dialog
                    // window is not adjusted on this pass.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                // Serves kind 5 and any kind value outside 0 to 4.
                AppPreferences appPreferences = (AppPreferences) firstField;
                SettingsState settingsState = (SettingsState) first;
                Modifier2 modifier = (Modifier2) paramA;
                ProgressState launchState = (ProgressState) this.third;
                ProgressTracker trackLaunch = (ProgressTracker) this.fourth;
                ServerList trackUserActivation = (ServerList) paramB;
                Lambda2 content = (Lambda2) paramC;
                UiComposer composer = (UiComposer) a;
                ((Integer) b).intValue();
                SettingsScreens.applySettings(appPreferences, settingsState, modifier, launchState, trackLaunch,
                        trackUserActivation, content, composer,
                        ChangedKt.updateChangedFlags(changedBits | 1));
                return result;
            }
        }
    }
}
