/*
 * Hosts a composable screen. It resolves an item-callbacks view model, shows a dialog while one is
 * set, shows an item menu while an item is pending, and then renders the current content slot.
 * setPendingItem writes the pendingItem state that Content reads, so setting it makes the menu
 * appear when Content runs again. Content registers a restarter so the composer can rerun it with
 * the same arguments.
 */
package unnamed;

public final class NavigationHostContent {
    public static final int STABILITY;
    public final Navigator navigator;
    public final ItemSelectionData owner;
    public final MutableStateHolder pendingItem;

    static {
        STABILITY = 0;
        int ownerStability = ItemSelectionData.STABILITY;
    }

    public NavigationHostContent(ItemSelectionData owner, Navigator navigator) {
        this.owner = owner;
        this.navigator = navigator;
        this.pendingItem = States.mutableStateOf(null);
    }

    public final void Content(ItemCallbacks viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1708284969);
        // Example: with changed 0 and composer.changed(this) true, dirty is 0|2|32 = 34; 34 & 0x13
        // is 2, not 18, so the body runs. If changed(this) is false, dirty is 18 and the composer
        // may skip.
        int dirty = changed | 2 | (composer.changed(this) ? 32 : 16);
        ItemCallbacks current;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int resolvedDirty;
            // The viewModel argument is kept only when bit 0 of changed is set and defaults are
            // still valid; otherwise one is fetched through the nearest store owner, which must
            // exist.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0xe;
                current = viewModel;
            } else {
                StoreOwner storeOwner = LocalStoreOwner.current(composer);
                if (storeOwner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = Factories.rememberFactory(OwnerDefaults.factoryOf(storeOwner), composer);
                ExtrasBundle extras = OwnerDefaults.extrasOf(storeOwner);
                current = (ItemCallbacks) ModelProviders.get(ClassRefs.of(ItemCallbacks.class), storeOwner, null,
                        factory, extras, composer);
                resolvedDirty = dirty & ~0xe;
            }
            composer.endDefaults();
            // Remembered values are read back in call order without keys, so adding or reordering
            // rememberedValue calls changes which stored value each read returns.
            Object dialogSlot = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            // The empty marker means this slot was never filled; the state is created once and
            // then reused.
            if (dialogSlot == empty) {
                dialogSlot = States.mutableStateOf(null);
                composer.updateRememberedValue(dialogSlot);
            }
            StateHolder dialogState = (StateHolder) dialogSlot;
            Object contentSlot = composer.rememberedValue();
            if (contentSlot == empty) {
                contentSlot = States.mutableStateOf(new ContentSlot(null));
                composer.updateRememberedValue(contentSlot);
            }
            StateHolder contentState = (StateHolder) contentSlot;
            FlowState flow = current.state;
            StateHolder collected = FlowStates.collectAsState(flow, flow.getValue(), composer, 0, 0);
            DialogState dialog = (DialogState) dialogState.getValue();
            Navigator navigator = this.navigator;
            // Each branch opens and closes a replace group under its own key, so whether a dialog
            // is present changes the group structure.
            if (dialog == null) {
                composer.startReplaceGroup(-449656304);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-449656303);
                boolean enabled = navigator.isEnabled();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ClearStateCallback(dialogState, (byte) 1);
                    composer.updateRememberedValue(dismiss);
                }
                Dialogs.show(dialog, enabled, (Callback) dismiss, composer, 392);
                composer.end(false);
            }
            LayoutSlot pending = (LayoutSlot) pendingItem.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-449348288);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-449348287);
                // The pending slot holds the index first and the item second, as written by
                // setPendingItem.
                int index = ((Number) pending.first).intValue();
                EpisodeItem item = (EpisodeItem) pending.second;
                Object menuSlot = composer.rememberedValue();
                // The menu and its actions are built only while the slot is empty; they bind the
                // navigator, the resolved view model, this host and the index read at that moment.
                if (menuSlot == empty) {
                    Navigator target;
                    DispatchAction navigateTo = new DispatchAction(1, target = this.navigator, Navigator.class,
                            "navigateTo", "navigateTo(Lcom/github/sampledev/wholphin/ui/nav/Destination;)V", 0,
                            (byte) 16);
                    DispatchAction sendReport = new DispatchAction(1, target, Navigator.class, "sendReportFor",
                            "sendReportFor(Ljava/util/UUID;)V", 0, (byte) 17);
                    DispatchAction addToQueue = new DispatchAction(1, current, ItemCallbacks.class, "addToQueue",
                            "addToQueue(Lcom/github/sampledev/wholphin/data/model/BaseItem;)V", 0, (byte) 18);
                    ItemMenu menu = new ItemMenu(navigateTo, new StateUpdateAction(dialogState, (byte) 17),
                            new IndexedAction(this, index, (byte) 0), new IndexedAction(this, index, (byte) 1),
                            new QueueStateAction(current, contentState, (byte) 4), sendReport,
                            new IndexedCallback(this, index, (byte) 0), new DefaultAction((byte) 14),
                            new StubAction((byte) 16), new StubAction((byte) 15), null, addToQueue, null, 11264);
                    composer.updateRememberedValue(menu);
                    menuSlot = menu;
                }
                ItemMenu menu = (ItemMenu) menuSlot;
                Object optionsSlot = composer.rememberedValue();
                if (optionsSlot == empty) {
                    optionsSlot = new ItemOptions(true, item, -12, null, true, false,
                            navigator.permissionFor(item, this.owner.data), false, false, menu, false);
                    composer.updateRememberedValue(optionsSlot);
                }
                ItemOptions options = (ItemOptions) optionsSlot;
                // thisChanged is 1 when bits 4 to 6 of resolvedDirty equal 32, for example when
                // changed has none of those bits and composer.changed(this) returned true; the
                // dismiss callback is then rebuilt for this host.
                int thisChanged = (resolvedDirty & 0x70) != 32 ? 0 : 1;
                Object dismissSlot = composer.rememberedValue();
                if (thisChanged != 0 || dismissSlot == empty) {
                    dismissSlot = new OwnerCallback(this, (byte) 19);
                    composer.updateRememberedValue(dismissSlot);
                }
                ItemMenus.show((Callback) dismissSlot, options, null, null, composer, 3520);
                composer.end(false);
            }
            ((ContentSlot) contentState.getValue()).render(
                    EqualityUtil.composableLambda(-546783847,
                            new QueueContent(current, collected, contentState, (byte) 3), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
            current = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestarter(this, current, changed, (byte) 12);
        }
    }

    /**
     * Replaces any earlier pending item; Content shows the menu for as long as this value is
     * non-null.
     */
    public final void setPendingItem(int index, EpisodeItem item) {
        LayoutSlot slot = new LayoutSlot(index, item);
        this.pendingItem.setValue(slot);
    }
}
