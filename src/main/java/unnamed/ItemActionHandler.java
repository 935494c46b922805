/*
 * Action that runs four unrelated handlers over one set of Object fields, selected by kind. Each
 * constructor stores its arguments in different fields, and apply casts them back for its kind.
 * Kinds 0 and 1 react to a home-settings choice by updating state or launching a LaunchAction
 * through ComposeHelpers. Kind 2 sends player events to the view model and controls, and kind 3
 * emits a header and item rows into a lazy list.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemActionHandler implements Action {
    /**
     * The first constructor sets 0 or 1, the player constructor sets 2 and the list constructor
     * sets 3; apply treats every value other than 0, 1 and 2 like 3.
     */
    public final byte kind;
    public final ObservableValue state;
    /**
     * Holds the settings manager for kinds 0 and 1, the view model for kind 2 and the fallback
     * list for kind 3; the other Object fields are reused in the same way.
     */
    public final Object scope;
    public final Object callback;
    public final Object repository;
    public final Object items;
    public final Object flow;
    public final Object result;

    /**
     * The callback argument must be a BaseItemKind for kind 0 and a SectionInfo for kind 1, or
     * apply fails with ClassCastException.
     */
    public ItemActionHandler(ObservableValue state, HomeSettingsManager homeSettingsManager, Object callback, CoroutineScope2 coroutineScope, ItemFetcher itemFetcher, ItemProvider itemProvider, ObservableValue resultState, byte kind) {
        this.kind = kind;
        this.state = state;
        this.scope = homeSettingsManager;
        this.callback = callback;
        this.repository = coroutineScope;
        this.items = itemFetcher;
        this.flow = itemProvider;
        this.result = resultState;
    }

    public ItemActionHandler(List list, List list2, Font2 font2, List list3, ObservableValue mutableState, List list4, FocusTarget focusTarget) {
        this.kind = (byte) 3;
        this.result = list;
        this.scope = list2;
        this.callback = font2;
        this.repository = list3;
        this.state = mutableState;
        this.items = list4;
        this.flow = focusTarget;
    }

    public ItemActionHandler(PlayerViewModel playerViewModel, ItemCallback itemCallback, PlayerControls2 playerControls2, ItemCollection itemCollection, ObservableValue mutableState, ObservableValue mutableState2, ObservableValue mutableState3) {
        this.kind = (byte) 2;
        this.scope = playerViewModel;
        this.callback = itemCallback;
        this.repository = playerControls2;
        this.items = itemCollection;
        this.state = mutableState;
        this.result = mutableState2;
        this.flow = mutableState3;
    }

    @Override
    public final Object apply(Object action) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                HomeSettingsManager settings = (HomeSettingsManager) this.scope;
                BaseItemKind itemKind = (BaseItemKind) this.callback;
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.repository;
                ItemFetcher fetcher = (ItemFetcher) this.items;
                ItemProvider provider = (ItemProvider) this.flow;
                ObservableValue resultState = (ObservableValue) this.result;
                SelectedEntry entry = (SelectedEntry) action;

                // A null entry throws before the state is cleared.
                entry.getClass();
                this.state.setValue(null);
                ComposeHelpers.launchInScope(coroutineScope, fetcher, provider, resultState, new LaunchAction(settings, itemKind, entry, (byte) 16));
                return unit;
            }
            case 1: {
                HomeSettingsManager settings = (HomeSettingsManager) this.scope;
                SectionInfo section = (SectionInfo) this.callback;
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.repository;
                ItemFetcher fetcher = (ItemFetcher) this.items;
                ItemProvider provider = (ItemProvider) this.flow;
                ObservableValue resultState = (ObservableValue) this.result;
                ItemType type = (ItemType) action;

                type.getClass();
                // Ordinals 8 and 9 only record BOX_SET or PLAYLIST in the state; every other type
                // launches a load for that type.
                switch (type.ordinal()) {
                    case 8:
                        this.state.setValue(BaseItemKind.BOX_SET);
                        break;
                    case 9:
                        this.state.setValue(BaseItemKind.PLAYLIST);
                        break;
                    default:
                        ComposeHelpers.launchInScope(coroutineScope, fetcher, provider, resultState, new LaunchAction(settings, section, type, (byte) 17));
                        break;
                }
                return unit;
            }
            case 2: {
                PlayerViewModel viewModel = (PlayerViewModel) this.scope;
                ItemCallback itemCallback = (ItemCallback) this.callback;
                PlayerControls2 controls = (PlayerControls2) this.repository;
                ItemCollection collection = (ItemCollection) this.items;
                ObservableValue toggleState = (ObservableValue) this.result;
                ReadableValue playerState = (ObservableValue) this.flow;
                PlayerEvent event = (PlayerEvent) action;

                event.getClass();
                if (event instanceof ForwardedEvent) {
                    collection.handle(((ForwardedEvent) event).value);
                } else if (event instanceof SelectEvent) {
                    this.state.setValue(((SelectEvent) event).value);
                } else if (event.equals(ToggleEvent.INSTANCE)) {
                    // For this kind, result holds a Boolean that is flipped in place; a null value
                    // would fail on unboxing.
                    toggleState.setValue(!(Boolean) toggleState.getValue());
                } else {
                    // Both unsupported events throw UnsupportedActionException instead of
                    // returning.
                    if (event.equals(UnsupportedEvent.INSTANCE)) {
                        throw new UnsupportedActionException(0);
                    }
                    if (event.equals(UnsupportedOptionEvent.INSTANCE)) {
                        throw new UnsupportedActionException(0);
                    }
                    if (event instanceof OpenScreenAction) {
                        int index = ((OpenScreenAction) event).value;
                        // Both screen actions launch a TrackSelectJob in the view model's scope
                        // with the event's index, using variant 0 here and 1 for the secondary
                        // action.
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new TrackSelectJob(viewModel, index, null, (byte) 0), 3);
                    } else if (event instanceof SecondaryScreenAction) {
                        int index = ((SecondaryScreenAction) event).value;
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new TrackSelectJob(viewModel, index, null, (byte) 1), 3);
                    } else if (event.equals(DismissEvent.INSTANCE)) {
                        itemCallback.setActive(false);
                        ViewModelHelper.clear(viewModel, null);
                    } else if (event.equals(PreviousEvent.INSTANCE)) {
                        viewModel.playPrevious();
                    } else if (event.equals(NextEvent.INSTANCE)) {
                        // The view model plays the next item only when the current index is below
                        // the item count and the player state reports at least one up-next item;
                        // otherwise the controls skip. For example, index 3 of 5 with upNextCount
                        // 0 skips.
                        if (controls.getCurrentIndex() < controls.getItemCount() && ((PlayerState2) playerState.getValue()).upNextCount > 0) {
                            viewModel.playNext();
                        } else {
                            controls.skipToNext();
                        }
                    } else if (event instanceof SeekEvent) {
                        long position = ((SeekEvent) event).value;
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, new SeekJob(viewModel, position, null), 3);
                    } else {
                        // If noBranchMatched returns, apply returns null instead of the unit
                        // value.
                        ErrorReporter3.noBranchMatched();
                        unit = null;
                    }
                }
                return unit;
            }
            default: {
                List shownItems = (List) this.result;
                List otherItems = (List) this.scope;
                Font2 font = (Font2) this.callback;
                List list2 = (List) this.repository;
                List list3 = (List) this.items;
                FocusTarget focusTarget = (FocusTarget) this.flow;
                LazyItemsScope listScope = (LazyItemsScope) action;

                listScope.getClass();
                // The header is always emitted before the rows.
                HeaderContent header = new HeaderContent(font, list2, (byte) 22);
                LazyListDsl.item(listScope, null, new ComposableBlock(header, 1499483019, true), 3);
                // The state's Boolean selects the list: true keeps the result list and false
                // switches to the scope list. The chosen list supplies both the row count and the
                // keys.
                if (!(Boolean) this.state.getValue()) {
                    shownItems = otherItems;
                }
                int size = shownItems.size();
                ItemBuilder keys = new ItemBuilder(shownItems, (byte) 8);
                // The chosen list is passed twice, as the first and the fifth argument.
                RowItemContent content = new RowItemContent(shownItems, font, list2, list3, shownItems, focusTarget);
                listScope.items(size, null, keys, new ComposableBlock(content, 2039820996, true));
                return unit;
            }
        }
    }
}
