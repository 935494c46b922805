/*
 * Composes an item list screen and its row layout on a composer that keeps remembered values and
 * restart groups, and turns row actions into navigation, background work or dialogs. ItemScreen
 * resolves or reuses NavViewModel, MediaLibraryViewModel and ItemCallbacks, collects their flows
 * into state holders, and hands CollectionScreen remembered actions and a content lambda. Three
 * remembered holders link the parts: menuState, which createItemState fills, opens ItemMenuDialog;
 * pendingState, filled by handleItemAction's fallback case, opens the dialog built by showContent;
 * overlayState renders last. Each composable method opens a restart group, falls to skipToGroupEnd
 * when shouldExecute declines, and stores a block in the returned scope. ItemDetailsLayout draws
 * one row with its icon buttons.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaType;

public abstract class ItemScreenComposables {

    /**
     * One layout-parameter object shared by every ItemScreen call and passed to
     * CollectionScreen.show.
     */
    public static final ItemLayoutParams DEFAULT_PARAMS = new ItemLayoutParams(0, 0, null, null, 749);

    /**
     * Shows content inside a DialogContainer with onDismiss as its dismiss handler; ItemScreen
     * uses it for the pending-action confirmation and passes changed = 48.
     */
    public static final void showContent(int changed, ClickHandler2 onDismiss, Action content, UiComposer composer) {
        composer.startRestartGroup(1148314028);
        // content takes the lowest parameter slot: 4 when changedInstance reports a new instance,
        // 2 when not, OR'd into the caller's flags.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        // With changed = 48, an unchanged content gives dirty 0x32, and 0x32 & 0x13 = 18, so the
        // test is false and the group may be skipped; a new content gives 0x34 & 0x13 = 0x10, so
        // the test is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DialogContainer.show(onDismiss, new DialogOptions(7, false), 3.0F,
                    ComposableLambdas.rememberLambda(-1770877964, new fp0(content, (byte) 5), composer), composer, 3510, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives an ln5 built from the same content, onDismiss and changed
        // values.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ln5(content, onDismiss, changed);
        }
    }

    /**
     * Resolves or reuses the three view models, collects their state, then draws CollectionScreen,
     * the open menu, the pending confirmation and the overlay, in that order.
     */
    public static final void ItemScreen(ItemSelectionData itemSelectionData, MediaItem itemDetails, Modifier2 modifier2,
            NavViewModel navViewModel, MediaLibraryViewModel mediaLibraryViewModel, ItemCallbacks itemCallbacks,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1521314621);
        int dirty;
        // Each parameter owns a three-bit slot in dirty; when the caller left its slot empty it is
        // compared here and gets 4 (changed) or 2 (same) shifted into place, with the 8 bit (0x40
        // for itemDetails) choosing changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemSelectionData) : composer.changedInstance(itemSelectionData)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(itemDetails) : composer.changedInstance(itemDetails)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        // The three view-model parameters are never compared: an empty slot is simply marked same
        // with 0x400, 0x2000 or 0x10000.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        MediaLibraryViewModel libraryViewModel;
        NavViewModel navModel;
        ItemCallbacks callbacks;
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots, so the test is false only
        // when bit 0 is clear and every slot reads same, that is dirty & 0x12493 == 0x12492 =
        // 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            Object empty = CompositionDefaults.EMPTY;
            int defaultsDirty;
            // When the caller set bit 0 and the defaults are still valid, the passed view models
            // are kept; otherwise all three are resolved below and the passed ones are ignored.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x7fc00 clears bits 10 to 18, the slots of the three view-model parameters, so
                // their flags are never forwarded from defaultsDirty.
                defaultsDirty = dirty & ~0x7fc00;
                libraryViewModel = mediaLibraryViewModel;
                callbacks = itemCallbacks;
                navModel = navViewModel;
            } else {
                // Default view models are resolved from the current ViewModelStoreOwner
                int itemChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(itemDetails)) ? 0 : 1;
                // The NavViewModel initializer is rebuilt only when itemDetails' slot reads
                // changed (32, or a new instance under the 0x40 bit) or the slot still holds the
                // EMPTY marker; otherwise the same yn0 is reused.
                Object navInit = composer.rememberedValue();
                if (itemChanged != 0 || navInit == empty) {
                    navInit = new yn0(itemDetails, (byte) 4);
                    composer.updateRememberedValue(navInit);
                }
                Action navInitializer = (Action) navInit;
                // Each of the three lookups needs a current owner; with none, Errors.illegalState
                // is called and the method returns at once.
                SettingsSource navOwner = CompositionLocals.currentOwner(composer);
                if (navOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryProvider navFactory = MapUtil.resolveFactory(OwnerDefaults.factoryOf(navOwner), composer);
                InitializerExtras navExtras = MediaUiUtils.withInitializer(OwnerDefaults.extrasOf(navOwner), navInitializer);
                // navModel must be resolved before the library initializer, because ib5 captures
                // it and changedInstance(navModel) decides whether that initializer is rebuilt.
                navModel = (NavViewModel) ViewModels.resolve(ClassLookup.of(NavViewModel.class), navOwner, null, navFactory, navExtras, composer);
                boolean libraryInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(itemDetails)) | composer.changedInstance(navModel);
                Object libraryInit = composer.rememberedValue();
                if (libraryInvalid || libraryInit == empty) {
                    libraryInit = new ib5(itemDetails, navModel, (byte) 9);
                    composer.updateRememberedValue(libraryInit);
                }
                Action libraryInitializer = (Action) libraryInit;
                SettingsSource libraryOwner = CompositionLocals.currentOwner(composer);
                if (libraryOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryProvider libraryFactory = MapUtil.resolveFactory(OwnerDefaults.factoryOf(libraryOwner), composer);
                InitializerExtras libraryExtras = MediaUiUtils.withInitializer(OwnerDefaults.extrasOf(libraryOwner), libraryInitializer);
                libraryViewModel = (MediaLibraryViewModel) ViewModels.resolve(ClassLookup.of(MediaLibraryViewModel.class), libraryOwner, null, libraryFactory, libraryExtras, composer);
                SettingsSource callbacksOwner = CompositionLocals.currentOwner(composer);
                if (callbacksOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactoryProvider callbacksFactory = MapUtil.resolveFactory(OwnerDefaults.factoryOf(callbacksOwner), composer);
                // ItemCallbacks is resolved with the owner's extras as they are, with no
                // initializer attached.
                ViewModelExtras callbacksExtras = OwnerDefaults.extrasOf(callbacksOwner);
                callbacks = (ItemCallbacks) ViewModels.resolve(ClassLookup.of(ItemCallbacks.class), callbacksOwner, null, callbacksFactory, callbacksExtras, composer);
                defaultsDirty = dirty & ~0x7fc00;
            }
            composer.endDefaults();
            // These holders, along with playbackState and extraState, are captured by the
            // remembered actions and the content lambda below.
            StateHolder itemState = ComposeUtilsKt.collectAsState(navModel.state, composer);
            StateHolder playbackState = ComposeUtilsKt.collectAsState(libraryViewModel.playbackState, composer);
            StateHolder extraState = ComposeUtilsKt.collectAsState(libraryViewModel.extraState, composer);
            AppContext context = (AppContext) composer.consume(CompositionLocalKeys.LOCAL_CONTEXT);
            // menuState starts as null and holds the menu shown by ItemMenuDialog; the holder is
            // created once and only its value changes afterwards.
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(menuInit);
            }
            StateHolder menuState = (StateHolder) menuInit;
            // pendingState holds the (index, item, flag) triple that handleItemAction stores for
            // media types it does not dispatch directly; null means no confirmation dialog.
            Object pendingInit = composer.rememberedValue();
            if (pendingInit == empty) {
                pendingInit = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingInit);
            }
            StateHolder pendingState = (StateHolder) pendingInit;
            Object overlayInit = composer.rememberedValue();
            if (overlayInit == empty) {
                // overlayState starts with an OverlayHost built from null and is rendered after
                // everything else on the screen.
                overlayInit = StateFactory.mutableStateOf(new OverlayHost(null));
                composer.updateRememberedValue(overlayInit);
            }
            StateHolder overlayState = (StateHolder) overlayInit;
            ObservableValue callbackFlow = callbacks.state;
            // Seeded with the flow's current value, so the first composition already reads a
            // callback state.
            StateHolder callbackState = ComposeUtilsKt.collectWithInitial(callbackFlow, callbackFlow.getValue(), composer, 0, 0);
            Object actionsInit = composer.rememberedValue();
            // The four list actions are built only while the slot is EMPTY; later changes to
            // navModel, libraryViewModel or itemDetails do not rebuild them.
            if (actionsInit == empty) {
                ls4 refreshAction = new ls4(navModel, (byte) 6);
                u43 menuAction = new u43(libraryViewModel, itemSelectionData, navModel, itemDetails, playbackState, itemState, pendingState, callbacks, overlayState, menuState);
                aq secondAction = new aq(itemState, navModel, itemDetails, libraryViewModel, playbackState, pendingState, (byte) 11);
                tw5 playAction = new tw5(navModel, itemDetails, libraryViewModel, playbackState, itemState, pendingState, (byte) 1);
                ItemListActions newActions = new ItemListActions(refreshAction, menuAction, secondAction, playAction);
                composer.updateRememberedValue(newActions);
                actionsInit = newActions;
            }
            ItemListActions actions = (ItemListActions) actionsInit;
            ItemState currentItemState = (ItemState) itemState.getValue();
            // A missing "position" entry in savedState gives position 0.
            Integer savedPosition = (Integer) libraryViewModel.savedState.get("position");
            int position = savedPosition != null ? savedPosition.intValue() : 0;
            String idText = KotlinExtensions.idString(itemDetails.id);
            ListOptions listOptions = ((ItemState) itemState.getValue()).listOptions;
            dn0 optionsAction = new dn0(listOptions, 13);
            List emptyList = SortOptions.EMPTY;
            // The item action handler is rebuilt whenever libraryViewModel is a new instance.
            boolean libraryChanged = composer.changedInstance(libraryViewModel);
            Object clickInit = composer.rememberedValue();
            if (libraryChanged || clickInit == empty) {
                clickInit = new uw5(libraryViewModel, (byte) 1);
                composer.updateRememberedValue(clickInit);
            }
            ItemAction onItemAction = (ItemAction) clickInit;
            Composer2 content = ComposableLambdas.rememberLambda(-1819202803, new nw5(libraryViewModel, context, navModel, callbacks, playbackState, itemDetails, itemState, itemSelectionData, pendingState, overlayState, menuState, extraState), composer);
            // Because & and << bind tighter than |, this is 0x6030000 | (defaultsDirty & 0xe) |
            // (ItemState.STABILITY << 3); bits 1 to 3 forward itemSelectionData's slot, which is
            // also CollectionScreen's first argument.
            int screenFlags = 0x6030000 | defaultsDirty & 0xe | ItemState.STABILITY << 3;
            // In the second flag word, (defaultsDirty >> 3) & 0x70 turns modifier2's bits 0x180
            // into 0x30, slot 1 of the word that starts at the eleventh argument, where modifier2
            // sits as twelfth argument.
            CollectionScreen.show(itemSelectionData, currentItemState, position, idText, optionsAction, false, actions, emptyList, true, ItemScreenComposables.DEFAULT_PARAMS, navModel, modifier2, navModel, false, onItemAction, null, null, null, content, composer,
                    screenFlags | 0x40000000, defaultsDirty >> 3 & 0x70 | 0x6000208, 237568);
            // A non-null menu opens ItemMenuDialog; the two branches use different
            // replaceable-group keys, so the empty and dialog cases occupy separate groups.
            CallMsg menu = (CallMsg) menuState.getValue();
            if (menu == null) {
                composer.startReplaceableGroup(-979798196);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-979798195);
                Object dismissInit = composer.rememberedValue();
                if (dismissInit == empty) {
                    // The dismiss handler captures only menuState, so it is remembered once and
                    // never rebuilt.
                    dismissInit = new jc3(menuState, (byte) 21);
                    composer.updateRememberedValue(dismissInit);
                }
                ItemMenuDialog.show((ClickHandler2) dismissInit, menu, null, null, composer, 3462);
                composer.endReplaceableGroup(false);
            }
            ItemsState pending = (ItemsState) pendingState.getValue();
            if (pending == null) {
                composer.startReplaceableGroup(-979531162);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-979531161);
                // The casts read index, item and flag from first, second and third, matching the
                // order of ItemsState(index, item, flag) in handleItemAction.
                int index = ((Number) pending.first).intValue();
                AdapterItem pendingItem = (AdapterItem) pending.second;
                boolean pendingFlag = (Boolean) pending.third;
                // The confirm action is rebuilt when any captured input changed: playbackState,
                // navModel, itemDetails, itemState, libraryViewModel or one of the three pending
                // values.
                boolean invalid = composer.changed(playbackState) | composer.changedInstance(navModel) | ((defaultsDirty & 0x70) == 32 || (defaultsDirty & 0x40) != 0 && composer.changedInstance(itemDetails)) | composer.changed(itemState)
                        | composer.changedInstance(libraryViewModel) | composer.changed(index) | composer.changed(pendingItem) | composer.changed(pendingFlag);
                Object confirmInit = composer.rememberedValue();
                if (invalid || confirmInit == empty) {
                    ow5 confirm = new ow5(index, pendingItem, pendingFlag, navModel, itemDetails, libraryViewModel, playbackState, itemState, pendingState);
                    composer.updateRememberedValue(confirm);
                    confirmInit = confirm;
                }
                Action onConfirm = (Action) confirmInit;
                Object cancelInit = composer.rememberedValue();
                if (cancelInit == empty) {
                    cancelInit = new jc3(pendingState, (byte) 23);
                    composer.updateRememberedValue(cancelInit);
                }
                // 48 sets bits 4 and 5, which showContent keeps in its dirty flags without
                // comparing onDismiss.
                showContent(48, (ClickHandler2) cancelInit, onConfirm, composer);
                composer.endReplaceableGroup(false);
            }
            ((OverlayHost) overlayState.getValue()).render(ComposableLambdas.rememberLambda(217315777, new i8(callbacks, callbackState, overlayState, (byte) 6), composer), composer, 6);
        } else {
            // On the skip path the passed view models stand as they are, so the restart block
            // below still has values for them.
            composer.skipToGroupEnd();
            navModel = navViewModel;
            libraryViewModel = mediaLibraryViewModel;
            callbacks = itemCallbacks;
        }
        // The restart block gets the view models actually used, the resolved ones on the defaults
        // path, together with the original changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new k6(itemSelectionData, itemDetails, modifier2, navModel, libraryViewModel, callbacks, changed, (byte) 7);
        }
    }

    /**
     * Dispatches a row action by media type, where a non-null mediaType overrides the one in
     * playbackState: case 1 navigates with a PlayRequest from the item id, current listOptions and
     * sortSpec, index and flag; case 2 launches m91 in the library view model's scope; any other
     * type stores (index, item, flag) in pendingState, which ItemScreen turns into the showContent
     * dialog.
     */
    public static final void handleItemAction(NavViewModel navViewModel, MediaItem itemDetails, MediaLibraryViewModel mediaLibraryViewModel, StateHolder playbackState, StateHolder itemState, StateHolder pendingState, int index, AdapterItem item, boolean flag, MediaType mediaType) {
        MediaType resolvedType = mediaType == null ? ((PlaybackState) playbackState.getValue()).mediaType : mediaType;
        // The switch goes through yw5's ordinal table, so resolvedType must be non-null; a null
        // here throws at ordinal().
        switch (yw5.$SwitchMap$org$jellyfin$sdk$model$api$MediaType[resolvedType.ordinal()]) {
            case 1:
                {
                    UUID id = itemDetails.id;
                    ListOptions listOptions = ((ItemState) itemState.getValue()).listOptions;
                    SortSpec sortSpec = ((ItemState) itemState.getValue()).sortSpec;
                    navViewModel.navigate(new PlayRequest(id, listOptions, Integer.valueOf(index), flag, sortSpec, 16));
                    return;
                }
            case 2:
                {
                    // The work runs in the view model's scope, and this method returns without
                    // waiting for it.
                    KotlinExtensions.launch(ViewModelScopes.of(mediaLibraryViewModel), null, new m91(item, mediaLibraryViewModel, flag, index, null), 3);
                    return;
                }
            default:
                pendingState.setValue(new ItemsState(index, item, flag));
                return;
        }
    }

    /**
     * Builds the menu for one row and stores it in menuState, which makes ItemScreen show
     * ItemMenuDialog; AUDIO rows get an AudioItemMenu, every other kind a MediaItemMenu, both
     * taking flag, item, index, a subtitle from subtitleFor(item, itemSelectionData.selection) and
     * the playback config.
     */
    public static final void createItemState(MediaLibraryViewModel mediaLibraryViewModel, ItemSelectionData itemSelectionData, NavViewModel navViewModel, MediaItem itemDetails, StateHolder playbackState, StateHolder itemState, StateHolder pendingState, ItemCallbacks itemCallbacks, StateHolder overlayState, StateHolder menuState, int index,
            AdapterItem item, boolean flag) {
        Object menu;
        if (item.dto.getType() == BaseItemKind.AUDIO) {
            // The descriptor string names removeFromPlaylist taking an int and a UUID and
            // returning void; the two branches pass different trailing bytes, 20 here and 19
            // below.
            an0 removeFromPlaylist = new an0(2, mediaLibraryViewModel, MediaLibraryViewModel.class, "removeFromPlaylist", "removeFromPlaylist(ILjava/util/UUID;)V", 0,
                    (byte) 20);
            AudioMenuActions actions = new AudioMenuActions(new lo0(navViewModel, (byte) 1), new tw5(navViewModel, itemDetails, mediaLibraryViewModel, playbackState, itemState, pendingState, (byte) 0), new uw5(mediaLibraryViewModel, (byte) 0),
                    new qw5(navViewModel, index, (byte) 2), new k8(itemCallbacks, overlayState, (byte) 9), new rw5(navViewModel, index, item, (byte) 1),
                    new sw5(mediaLibraryViewModel, (byte) 1), new dl5((byte) 14), removeFromPlaylist, 768);
            menu = new AudioItemMenu(flag, item, index, mediaLibraryViewModel.subtitleFor(item, itemSelectionData.selection), actions, ((PlaybackState) playbackState.getValue()).config, 128);
        } else {
            // s13 refers to NavViewModel.sendReportFor(UUID), which only the non-audio menu
            // receives.
            s13 sendReport = new s13(1, navViewModel, NavViewModel.class, "sendReportFor", "sendReportFor(Ljava/util/UUID;)V", 0, (byte) 25);
            an0 removeFromPlaylist = new an0(2, mediaLibraryViewModel, MediaLibraryViewModel.class, "removeFromPlaylist", "removeFromPlaylist(ILjava/util/UUID;)V", 0,
                    (byte) 19);
            MediaMenuActions actions = new MediaMenuActions(new lo0(navViewModel, (byte) 2), new ps5((byte) 6), new qw5(navViewModel, index, (byte) 0),
                    new qw5(navViewModel, index, (byte) 1), new k8(itemCallbacks, overlayState, (byte) 8), sendReport, new rw5(navViewModel, index, item, (byte) 0),
                    new dl5((byte) 13), new ps5((byte) 3), new ps5((byte) 4), new ps5((byte) 5), new sw5(mediaLibraryViewModel, (byte) 0),
                    removeFromPlaylist, 1024);
            menu = new MediaItemMenu(flag, item, index, null, true, false, mediaLibraryViewModel.subtitleFor(item, itemSelectionData.selection), false, false, actions, ((PlaybackState) playbackState.getValue()).config);
        }
        menuState.setValue(menu);
    }

    /**
     * Composes one list row: a full-width horizontal row holding the list item, then a nested
     * wrap-size row of icon buttons with two optional ones gated by showButtons and an
     * always-enabled trailing one.
     */
    public static final void ItemDetailsLayout(PlaybackHolder holder, AdapterItem item, int index, ClickHandler2 onClick, ClickHandler2 onLongClick, boolean showButtons, boolean firstEnabled, boolean secondEnabled, Action onButton,
            ClickHandler2 onTrailingClick, Modifier2 modifier2, ItemHandler listState, boolean primaryOption, boolean secondaryOption, UiComposer composer, int changed) {
        composer.startRestartGroup(-512250209);
        int dirty;
        // The first ten parameters fill the ten three-bit slots of fullDirty from bit 1 up,
        // onTrailingClick ending in bits 28 and 29; the remaining four go into extraDirty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        int unchangedMid = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        int unchangedHigh = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(showButtons) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(firstEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(secondEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onButton) ? 67108864 : 33554432;
        }
        int fullDirty = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onTrailingClick) ? 536870912 : 268435456) : dirty;
        // In extraDirty, listState's slot is fixed at 0x30 without comparison; unchangedMid and
        // unchangedHigh are the same-values 128 and 1024 for slots 2 and 3.
        int extraDirty = (composer.changed(modifier2) ? 4 : 2) | 0x30 | (composer.changed(primaryOption) ? 256 : unchangedMid) | (composer.changed(secondaryOption) ? 2048 : unchangedHigh);
        ItemHandler resolvedListState;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 = 0x12492492;
        // with extraDirty's mask 0x493 and 1170 = 0x492, the test is false only when every slot in
        // both words reads same and bit 0 is clear.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (extraDirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            Object empty = CompositionDefaults.EMPTY;
            // On the executing path the listState argument is not used: the remembered value is
            // taken, or rememberListState supplies one while the slot is EMPTY.
            resolvedListState = (ItemHandler) (remembered == empty ? ComposeHelpers.rememberListState(composer) : remembered);
            boolean dense;
            // Only the DENSE_LIST layout selects the dense style; every other layout value gives
            // the normal one.
            if (holder.settings.display.layout == ItemType.DENSE_LIST) {
                dense = true;
            } else {
                dense = false;
            }
            StateHolder scrolled = ImageBuilder.rememberScrolledState(resolvedListState, composer, 6);
            RoundedShape rowSpacing = new RoundedShape(16.0F, new bb((byte) 26));
            VerticalAlignment alignment = AppTheme.ROW_ALIGNMENT;
            Modifier2 rowModifier = ColorAlpha.fillWidth(modifier2, 1.0F);
            BoxMeasure rowPolicy = BoxKt.rowMeasurePolicy(rowSpacing, alignment, composer, 54);
            long keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentLocals();
            Modifier2 materialized = ColorConversions.materialize(composer, rowModifier);
            composer.startReusableNode();
            // Folds the 64-bit compound key hash into an int by XOR of its halves; for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            // A node is created only while inserting, otherwise the existing one is reused; the
            // four updates below then set its measure policy, locals, key hash and modifier.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = AppTheme.SET_MEASURE_POLICY;
            ComposeUtilsKt.update(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = AppTheme.SET_LOCALS;
            ComposeUtilsKt.update(setLocals, composer, locals);
            Integer hashValue = keyHashValue;
            NodeSetter setKeyHash = AppTheme.SET_KEY_HASH;
            ComposeUtilsKt.update(setKeyHash, composer, hashValue);
            ComposeUtilsKt.updateCompositeKeyHash(composer);
            NodeSetter setModifier = AppTheme.SET_MODIFIER;
            ComposeUtilsKt.update(setModifier, composer, materialized);
            // The list item gets this WeightModifier(1.0F, true) as its modifier, while the
            // buttons row below wraps its own content.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ListItemLayout.show(dense, onClick, ComposableLambdas.rememberLambda(234312711, new vw5(item, scrolled, (byte) 0), composer), weight, onLongClick, null,
                    ComposableLambdas.rememberLambda(-189734644, new vw5(item, scrolled, (byte) 1), composer), ComposableLambdas.rememberLambda(1991434852, new ww5(holder, index, item, primaryOption, secondaryOption), composer),
                    ComposableLambdas.rememberLambda(813746267, new o21(item, dense), composer), null, null, resolvedListState, composer,
                    fullDirty >> 3 & 0x380 | 0x36000c30 | fullDirty << 6 & 0x380000, 12582918, 129184);
            RoundedShape buttonSpacing = new RoundedShape(4.0F, new bb((byte) 26));
            Modifier2 buttonsModifier = ColorAlpha.wrapSize(ModifierCompanion.INSTANCE);
            BoxMeasure buttonsPolicy = BoxKt.rowMeasurePolicy(buttonSpacing, alignment, composer, 54);
            long buttonsKeyHash = composer.compoundKeyHash;
            int buttonsKeyHashValue = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
            LocalValues buttonsLocals = composer.currentLocals();
            Modifier2 buttonsMaterialized = ColorConversions.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.update(setMeasurePolicy, composer, buttonsPolicy);
            ComposeUtilsKt.update(setLocals, composer, buttonsLocals);
            ComposeHelpers.applyCompositeKeyHash(buttonsKeyHashValue, composer, setKeyHash, composer);
            ComposeUtilsKt.update(setModifier, composer, buttonsMaterialized);
            if (showButtons) {
                composer.startReplaceableGroup(-1719150564);
                // buttonChanged isolates onButton's slot (bits 25 to 27); 67108864 = 0x4000000 is
                // the changed value set above, so both remembered button handlers are rebuilt only
                // when onButton changed.
                int buttonChanged = fullDirty & 0xe000000;
                int firstInvalid = buttonChanged == 67108864 ? 1 : 0;
                Object firstInit = composer.rememberedValue();
                if (firstInvalid != 0 || firstInit == empty) {
                    firstInit = new m6(onButton, (byte) 20);
                    composer.updateRememberedValue(firstInit);
                }
                // fullDirty >> 9 & 0x1c00 moves firstEnabled's bits 0x180000 to 0xc00, the slot of
                // IconButtons.show's fourth argument; the second button does the same from
                // 0xc00000 with >> 12.
                IconButtons.show((ClickHandler2) firstInit, null, null, firstEnabled, null, null, null, null, null, null, 24.0F, null, ButtonIcons.PRIMARY, composer,
                        fullDirty >> 9 & 0x1c00, 3120, 6134);
                int secondInvalid = buttonChanged == 67108864 ? 1 : 0;
                Object secondInit = composer.rememberedValue();
                if (secondInvalid != 0 || secondInit == empty) {
                    secondInit = new m6(onButton, (byte) 21);
                    composer.updateRememberedValue(secondInit);
                }
                IconButtons.show((ClickHandler2) secondInit, null, null, secondEnabled, null, null, null, null, null, null, 24.0F, null, ButtonIcons.SECONDARY, composer,
                        fullDirty >> 12 & 0x1c00, 3120, 6134);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1718367349);
                composer.endReplaceableGroup(false);
            }
            // The trailing button is always shown and enabled; fullDirty >> 27 & 0xe moves
            // onTrailingClick's bits 28 and 29 into slot 0 for its first argument.
            IconButtons.show(onTrailingClick, null, null, true, null, null, null, null, null, null, 24.0F, null, ButtonIcons.OVERFLOW, composer,
                    fullDirty >> 27 & 0xe | 0xc00, 3120, 6134);
            // One close for each startReusableNode above: the buttons row first, then the outer
            // row.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
            resolvedListState = listState;
        }
        // The restart block receives resolvedListState in place of listState, along with the
        // original changed flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new xw5(holder, item, index, onClick, onLongClick, showButtons, firstEnabled, secondEnabled, onButton, onTrailingClick, modifier2, resolvedListState, primaryOption, secondaryOption, changed);
        }
    }
}
