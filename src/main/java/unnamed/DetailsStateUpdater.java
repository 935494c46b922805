/*
 * Callback that, given a row position and an episode, records the position and builds the options
 * for that item's menu. It reads the row at that position to decide whether continue-watching and
 * next-up actions apply, and checks permissions against app preferences. It wires view-model,
 * event-bus and network-monitor methods into an ItemMenu and publishes the resulting ItemOptions
 * to uiState. The position goes to detailsState before the menu is built, and the options are set
 * last.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.List;

public final class DetailsStateUpdater implements jr2 {
    public final List items;
    public final DetailViewModel viewModel;
    public final ItemSelectionData prefs;
    public final g15 detailsState;
    public final g15 actionsState;
    public final ItemCallbacks item;
    public final g15 loadingState;
    public final g15 uiState;

    public DetailsStateUpdater(List items, DetailViewModel viewModel, ItemSelectionData prefs, g15 detailsState, g15 actionsState, ItemCallbacks item, g15 loadingState, g15 uiState) {
        this.items = items;
        this.viewModel = viewModel;
        this.prefs = prefs;
        this.detailsState = detailsState;
        this.actionsState = actionsState;
        this.item = item;
        this.loadingState = loadingState;
        this.uiState = uiState;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        IntIndex position = (IntIndex) p1;
        EpisodeItem episode = (EpisodeItem) p2;
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        position.getClass();
        episode.getClass();

        this.detailsState.setValue(position);

        int index = position.value;
        Object itemObj = fq0.l0(this.items, index);
        // Any entry that is not a SuccessState, including a null one, leaves success null, and
        // then both row flags below are false.
        SuccessState success = itemObj instanceof SuccessState ? (SuccessState) itemObj : null;

        HomeRow row = success != null ? success.rowType : null;
        // ResumeItems rows count as both continue-watching here and next-up below; a
        // ContinueWatching row sets only this flag, and a NextUpRow sets only the next one.
        boolean isContinueWatching = row instanceof ContinueWatching || (row instanceof ResumeItems);

        HomeRow row2 = success != null ? success.rowType : null;
        boolean isNextUp = row2 instanceof NextUpRow || (row2 instanceof ResumeItems);

        AppPreferences appPrefs = this.prefs.preferences;
        appPrefs.getClass();
        // The preferences must be non-null before the permission check, which combines them with
        // the episode.
        boolean canShow = this.viewModel.permissions.canShow(episode, appPrefs);

        EventBus2 eb = this.viewModel.eventBus;
        // Each reference binds a method to a receiver captured now, so the menu later calls
        // navigateTo on this event bus, setWatched and setFavorite on this view model, and
        // sendMediaReportFor on this network monitor.
        ReferenceDispatcher navigateTo = new ReferenceDispatcher(1, eb, EventBus2.class, "navigateTo", "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, (byte) 2);

        DetailViewModel vm = this.viewModel;
        SuspendReference setWatched = new SuspendReference(2, vm, DetailViewModel.class, "setWatched", "setWatched(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 5);
        SuspendReference setFavorite = new SuspendReference(2, this.viewModel, DetailViewModel.class, "setFavorite", "setFavorite(Ljava/util/UUID;Z)Lkotlinx/coroutines/Job;", 8, (byte) 6);

        NetworkMonitor netMon = this.viewModel.networkMonitor;
        ReferenceDispatcher sendMediaReportFor = new ReferenceDispatcher(1, netMon, NetworkMonitor.class, "sendMediaReportFor", "sendMediaReportFor(Ljava/util/UUID;)V", 0, (byte) 3);

        ReferenceDispatcher removeFromNextUp = new ReferenceDispatcher(1, this.viewModel, DetailViewModel.class, "removeFromNextUp", "removeFromNextUp(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, (byte) 4);

        ItemOptionsBottomSheetCallbacks itemMenuCallbacks = new ItemOptionsBottomSheetCallbacks(this.actionsState, (byte) 23);
        ItemOptionsFromCallbacks loadingCallback = new ItemOptionsFromCallbacks(this.item, this.loadingState, (byte) 6);
        ItemOptionsState stateCallback = new ItemOptionsState(this.viewModel, this.detailsState, (byte) 2);

        JobStrategySetter dialogCallback = new JobStrategySetter((byte) 15);
        ItemMenuLambda visibilityCallback = new ItemMenuLambda((byte) 27);
        ItemMenuLambda removeCallback = new ItemMenuLambda((byte) 28);

        ItemMenu itemMenu = new ItemMenu(
                navigateTo,
                itemMenuCallbacks,
                setWatched,
                setFavorite,
                loadingCallback,
                sendMediaReportFor,
                stateCallback,
                dialogCallback,
                visibilityCallback,
                removeCallback,
                removeFromNextUp,
                null,
                null,
                13312
        );

        ItemOptions options = new ItemOptions(
                true,
                episode,
                -12,
                null,
                true,
                false,
                canShow,
                isContinueWatching,
                isNextUp,
                itemMenu,
                false
        );

        // Publishing is the final step, so observers of uiState see options built for the position
        // just stored in detailsState.
        this.uiState.setValue(options);
        return yj8.a;
    }
}
