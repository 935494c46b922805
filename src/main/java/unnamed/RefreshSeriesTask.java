/*
 * A click handler with two modes, picked by constructor argument order. Mode 0 launches a series
 * load through the view model's repository, and mode 1 retries the request for the currently
 * selected season. Both modes launch their work in the view-model scope of the TvProfilesLoader.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class RefreshSeriesTask implements ClickHandler2 {
    public final byte state;
    public final ItemViewModel viewModel;
    public final TvProfilesLoader scope;

    /**
     * Passing the loader first selects mode 0; the other constructor, with the view model first,
     * selects mode 1.
     */
    public RefreshSeriesTask(TvProfilesLoader tvProfilesLoader, ItemViewModel itemViewModel) {
        this.state = (byte) 0;
        this.scope = tvProfilesLoader;
        this.viewModel = itemViewModel;
    }

    @Override
    public final Object handle() {
        byte b = this.state;
        yj8 unit = yj8.a;
        ItemViewModel viewModel = this.viewModel;
        switch (b) {
            case 0:
                ItemRepository itemRepository = viewModel.repository;
                BaseItemKind baseItemKind = BaseItemKind.SERIES;
                baseItemKind.getClass();
                TvProfilesLoader tvProfilesLoader = this.scope;
                id2.g0(ViewModelScopes.viewModelScope(tvProfilesLoader), new LoadSeriesAction(itemRepository, baseItemKind, tvProfilesLoader, null, (byte) 14));
                return unit;
            default:
                Number selectedSeasonIndex = viewModel.selectedSeasonIndex;
                // With no season selected, nothing is launched; an index of 2 starts
                // RequestRetryCoroutine for season index 2.
                if (selectedSeasonIndex != null) {
                    int intValue = selectedSeasonIndex.intValue();
                    TvProfilesLoader tvProfilesLoader2 = this.scope;
                    id2.h0(ViewModelScopes.viewModelScope(tvProfilesLoader2), null, new RequestRetryCoroutine(tvProfilesLoader2, intValue, null, (byte) 1), 3);
                }
                return unit;
        }
    }

    public RefreshSeriesTask(ItemViewModel itemViewModel, TvProfilesLoader tvProfilesLoader) {
        this.state = (byte) 1;
        this.viewModel = itemViewModel;
        this.scope = tvProfilesLoader;
    }
}
