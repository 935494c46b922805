/*
 * Lets one Function2 type stand for many different calls: the byte kind, fixed when it is built,
 * picks the branch that invoke runs, and the five captured slots are cast back to that branch's
 * parameter types. Each constructor puts its arguments into particular slots, and invoke must read
 * them back from those same slots. Some constructors fix the kind (9, 12, 13, 17), while the
 * others take it from the caller. Most branches pass their values plus the Composer to another
 * function, with updateChangedFlags(changedFlags | 1) as the last argument. Kind 12 instead builds
 * a popup list inline.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke; 17, and any other value outside 0..16, falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * Which value lands in each slot depends on the constructor. For example, the kind-9
     * constructor puts the Job in captured0 and the modifier in captured2, matching the casts in
     * case 9.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Most branches pass this with bit 1 set through updateChangedFlags. Kind 12 uses it as the
     * window gravity instead.
     */
    public final int changedFlags;

    /**
     * Kind 12: the two lists, the selected index, the click handler and the item content go into
     * slots 0 through 4 in order. Here changedFlags holds the horizontal gravity for the dialog
     * window.
     */
    public ComposableSwitchLambda(int changedFlags, List list, Integer num, List list2, ClickHandler2 clickHandler2, Function2 function2) {
        this.kind = (byte) 12;
        this.changedFlags = changedFlags;
        this.captured0 = list;
        this.captured1 = num;
        this.captured2 = list2;
        this.captured3 = clickHandler2;
        this.captured4 = function2;
    }

    /**
     * Kind 9: the modifier goes into captured2 even though it comes first, because case 9 reads it
     * from there.
     */
    public ComposableSwitchLambda(Modifier2 modifier, Job job, EditorValue editorValue, EditorConfig editorConfig, Action action, int changedFlags) {
        this.kind = (byte) 9;
        this.captured2 = modifier;
        this.captured0 = job;
        this.captured1 = editorValue;
        this.captured3 = editorConfig;
        this.captured4 = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 13: the player goes into captured1 and the selection into captured0, the slots case 13
     * reads.
     */
    public ComposableSwitchLambda(PlayerInstance playerInstance, ItemSelectionData itemSelectionData, SerializableFlag serializableFlag, Modifier2 modifier, PlayerViewModel playerViewModel, int changedFlags) {
        this.kind = (byte) 13;
        this.captured1 = playerInstance;
        this.captured0 = itemSelectionData;
        this.captured3 = serializableFlag;
        this.captured2 = modifier;
        this.captured4 = playerViewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the kind. The callbacks go into captured4 and the extra value into
     * captured3, the slots item branches such as cases 0, 2, 4, 6, 10 and 16 read them from.
     */
    public ComposableSwitchLambda(ItemSelectionData item, Object captured1, Modifier2 modifier, ItemCallbacks callbacks, Object captured3, int changedFlags, byte kind) {
        this.kind = kind;
        this.captured0 = item;
        this.captured1 = captured1;
        this.captured2 = modifier;
        this.captured4 = callbacks;
        this.captured3 = captured3;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the kind; the ArityFunction is stored in captured1 and the modifier in
     * captured2.
     */
    public ComposableSwitchLambda(Object captured0, ArityFunction arityFunction, Object captured3, Modifier2 modifier, Object captured4, int changedFlags, byte kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = arityFunction;
        this.captured3 = captured3;
        this.captured2 = modifier;
        this.captured4 = captured4;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier is passed fourth but stored in captured2, where branches such as 1, 5, 11 and
     * 15 read it, while the other values fill captured3 and captured4.
     */
    public ComposableSwitchLambda(Object captured0, Object captured1, Object captured3, Object captured4, Modifier2 modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured2 = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller picks the kind, and every argument maps directly to the slot of the same number.
     */
    public ComposableSwitchLambda(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, int changedFlags, byte kind) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 17 matches no case, so invoke runs the default branch, which reads the UUID from
     * captured1 and the selection from captured0.
     */
    public ComposableSwitchLambda(UUID uuid, ItemSelectionData itemSelectionData, Modifier2 modifier, ItemPageViewModel viewModel, ItemCallbacks itemCallbacks, int changedFlags) {
        this.kind = (byte) 17;
        this.captured1 = uuid;
        this.captured0 = itemSelectionData;
        this.captured2 = modifier;
        this.captured3 = viewModel;
        this.captured4 = itemCallbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object captured0 = this.captured0;
        switch (kind) {
            case 0: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                UUID id = (UUID) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                ItemActions actions = (ItemActions) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // OR-ing 1 sets the lowest bit before updateChangedFlags; branches 0–2 and 4–16
                // and the default do the same.
                BackgroundKt.ItemActionsScreen(item, id, modifier, actions, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 1: {
                // This branch passes its values in the order sidebar state, captured1, captured3,
                // captured2, captured4, so the slot numbers do not follow the argument order.
                SidebarState sidebarState = (SidebarState) captured0;
                ContentHolder navItems = (ContentHolder) captured1;
                ScopeHandle actions = (ScopeHandle) captured3;
                Modifier2 modifier = (Modifier2) captured2;
                ContentHolder isLandscape = (ContentHolder) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                SidebarKt.Sidebar(sidebarState, navItems, actions, modifier, isLandscape, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 2: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                UUID id = (UUID) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                ItemsViewModel viewModel = (ItemsViewModel) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ModifierPadding.ItemsScreen(item, id, modifier, viewModel, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 3: {
                ContentHolder content = (ContentHolder) captured0;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Unlike the other branches, this one ORs 1 in after updateChangedFlags. It also
                // hands the remaining four slots straight to the holder's own invoke.
                int flags = ComposerCache.updateChangedFlags(changedFlags) | 1;
                content.invoke(this.captured1, this.captured2, this.captured3, this.captured4, composer, flags);
                return unit;
            }
            case 4: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                MediaItem movie = (MediaItem) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                EpisodeUpdater episodeUpdater = (EpisodeUpdater) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeUiHelpers.ItemDetailsScreen(item, movie, modifier, episodeUpdater, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 5: {
                Genre genre = (Genre) captured0;
                ClickHandler2 firstHandler = (ClickHandler2) captured1;
                // The second handler comes from captured3 and the modifier from captured2,
                // matching the constructor that puts the modifier in captured2.
                ClickHandler2 secondHandler = (ClickHandler2) captured3;
                Modifier2 modifier = (Modifier2) captured2;
                ItemHandler itemHandler = (ItemHandler) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposerCache.GenreItem(genre, firstHandler, secondHandler, modifier, itemHandler, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 6: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                DetailsSource source = (DetailsSource) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                // This branch reads the view model from captured3 and the callbacks from
                // captured4, then passes them in the opposite order.
                DetailsViewModel viewModel = (DetailsViewModel) captured3;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                DetailsScreenKt.DetailsScreen(item, source, modifier, callbacks, viewModel, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 7: {
                String text = (String) captured0;
                FieldSpec spec = (FieldSpec) captured1;
                FieldState state = (FieldState) captured2;
                FieldStyle style = (FieldStyle) captured3;
                Action action = (Action) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                FieldKt.LabeledField(text, spec, state, style, action, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 8: {
                ColorRoleSet colorRoleSet = (ColorRoleSet) captured0;
                SpringSpecs springSpecs = (SpringSpecs) captured1;
                ShapeScheme shapeScheme = (ShapeScheme) captured2;
                TypeScheme typeScheme = (TypeScheme) captured3;
                ContentHolder content = (ContentHolder) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                AppThemeKt.AppTheme(colorRoleSet, springSpecs, shapeScheme, typeScheme, content, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 9: {
                Modifier2 modifier = (Modifier2) captured2;
                Job job = (Job) captured0;
                EditorValue editorValue = (EditorValue) captured1;
                EditorConfig editorConfig = (EditorConfig) captured3;
                Action action = (Action) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ListLayouts.EditorPanel(modifier, job, editorValue, editorConfig, action, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 10: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                MediaItem mediaItem = (MediaItem) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                MediaItemViewModel viewModel = (MediaItemViewModel) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposerCache.MediaItemScreen(item, mediaItem, modifier, viewModel, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 11: {
                String text = (String) captured0;
                ClickHandler2 clickHandler = (ClickHandler2) captured1;
                Duration2 duration = (Duration2) captured3;
                ItemHandler itemHandler = (ItemHandler) captured4;
                Modifier2 modifier = (Modifier2) captured2;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                DurationFieldKt.DurationField(text, clickHandler, duration, itemHandler, modifier, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 12: {
                List firstList = (List) captured0;
                Integer selectedIndex = (Integer) captured1;
                List secondList = (List) captured2;
                ClickHandler2 onSelect = (ClickHandler2) captured3;
                Function2 itemContent = (Function2) captured4;
                Composer composer = (Composer) composerObject;
                // Kind 12 is the only branch that reads the incoming flags rather than the stored
                // ones.
                int flags = (Integer) changedObject;
                // The second argument is true unless the low two bits equal 2; when shouldExecute
                // returns false, the branch only calls skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The window is found through the parent of the current View, and only a
                    // DialogWindowOwner parent gets its window changed; otherwise this step is
                    // skipped.
                    ViewParent parent = ((View) composer.consume(PlatformLocals.localView)).getParent();
                    DialogWindowOwner windowOwner;
                    if (parent instanceof DialogWindowOwner) {
                        windowOwner = (DialogWindowOwner) parent;
                    } else {
                        windowOwner = null;
                    }
                    if (windowOwner != null) {
                        Window window = windowOwner.getWindow();
                        if (window != null) {
                            // For this kind the int holds the horizontal gravity; 0x50 adds Gravity.BOTTOM
                            window.setGravity(changedFlags | 0x50);
                            // A dim amount of zero leaves the content behind the window
                            // undarkened.
                            window.setDimAmount(0.0F);
                        }
                    }
                    ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                    // Modifiers apply in chain order: wrap content, then an 8 shadow, a surface
                    // color at tonal elevation 3 and rounded 8 corners.
                    Modifier2 boxModifier = BackgroundKt.background(ShadowModifier.shadow(ColorAlpha.wrapContent(modifierBase, 3), 8.0F), ColorSchemes.surfaceAt((ThemeColors) composer.consume(ColorSchemes.localColorScheme), 3.0F), CornerShapes.rounded(8.0F));
                    LayoutPolicy layoutPolicy = BoxLayout.layoutPolicy(LayoutConstants.defaultAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XOR-ing its high and low
                    // halves.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalsMap locals = composer.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory.companion.getClass();
                    // While inserting, a new layout node is created; otherwise the existing one is
                    // reused. Its policy, locals, key hash and modifier are then set, and
                    // composer.end(true) below closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConstants.setLayoutPolicy, composer, layoutPolicy);
                    NodeUpdater.set(LayoutConstants.setLocals, composer, locals);
                    Integer boxedHash = hash;
                    NodeUpdater.set(LayoutConstants.setKeyHash, composer, boxedHash);
                    NodeUpdater.prepare(composer);
                    NodeUpdater.set(LayoutConstants.setModifier, composer, materialized);
                    // The inner list fills the full width and sizes its height to its content.
                    Modifier2 listModifier = ColorAlpha.wrapContentHeight(ColorAlpha.fillMaxWidth(modifierBase, 1.0F));
                    ListArrangement arrangement = ComposeUiHelpers.defaultArrangement;
                    HorizontalAlign alignment = LayoutConstants.centerHorizontally;
                    // The non-short-circuit | makes every changed and changedInstance call run on
                    // each pass; || would skip the later calls once an earlier input had changed.
                    boolean inputsChanged = composer.changedInstance(firstList) | composer.changed(selectedIndex) | composer.changedInstance(secondList) | composer.changed(onSelect) | composer.changed(itemContent);
                    Object content = composer.rememberedValue();
                    // The list content is rebuilt only when an input changed or nothing has been
                    // remembered yet (the EMPTY sentinel); otherwise the remembered value is
                    // reused.
                    if (inputsChanged || content == ConstantsHolder.EMPTY) {
                        ListContentLambda lambda = new ListContentLambda(firstList, selectedIndex, secondList, onSelect, itemContent, (byte) 12);
                        composer.updateRememberedValue(lambda);
                        content = lambda;
                    }
                    ListLayouts.VerticalList(listModifier, null, null, arrangement, alignment, null, false, null, (Action) content, composer, 221190, 462);
                    // Closes the node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                // Reads the player from captured1 and the selection from captured0, matching the
                // kind-13 constructor.
                PlayerInstance playerInstance = (PlayerInstance) captured1;
                ItemSelectionData selection = (ItemSelectionData) captured0;
                SerializableFlag controlListener = (SerializableFlag) captured3;
                Modifier2 modifier = (Modifier2) captured2;
                PlayerViewModel viewModel = (PlayerViewModel) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                MediaUiUtils.PlayerControls(playerInstance, selection, controlListener, modifier, viewModel, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 14: {
                ItemSelectionData selection = (ItemSelectionData) captured0;
                Repository repository = (Repository) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                // The action comes from captured3 and the callbacks from captured4, and they are
                // passed in the opposite order.
                Action action = (Action) captured3;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeHelpers3.HomeContent(selection, repository, modifier, callbacks, action, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 15: {
                EpisodeItem episode = (EpisodeItem) captured0;
                BaseItemKind itemKind = (BaseItemKind) captured1;
                // Both click handlers come from captured3 and captured4, while the modifier, which
                // is passed last, comes from captured2.
                ClickHandler2 firstHandler = (ClickHandler2) captured3;
                ClickHandler2 secondHandler = (ClickHandler2) captured4;
                Modifier2 modifier = (Modifier2) captured2;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposerCache.EpisodeCard(episode, itemKind, firstHandler, secondHandler, modifier, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 16: {
                ItemSelectionData item = (ItemSelectionData) captured0;
                MediaItem episode = (MediaItem) captured1;
                Modifier2 modifier = (Modifier2) captured2;
                EpisodeViewModel viewModel = (EpisodeViewModel) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ComposeHelpers.SeriesDetailsScreen(item, episode, modifier, viewModel, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            // Reached for kind 17, set by the UUID constructor, and for any kind above 16; note
            // that the UUID comes first in the call although it is stored in captured1.
            default: {
                UUID id = (UUID) captured1;
                ItemSelectionData item = (ItemSelectionData) captured0;
                Modifier2 modifier = (Modifier2) captured2;
                ItemPageViewModel viewModel = (ItemPageViewModel) captured3;
                ItemCallbacks callbacks = (ItemCallbacks) captured4;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                ItemPageKt.ItemPage(id, item, modifier, viewModel, callbacks, composer, ComposerCache.updateChangedFlags(changedFlags | 1));
                return unit;
            }
        }
    }
}
