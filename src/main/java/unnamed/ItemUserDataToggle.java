/*
 * No-argument action that toggles a flag on the episode at the currently selected index of a lazy
 * list. Mode 0 flips the played flag and any other mode flips the favorite flag, both through
 * EpisodeViewModel along with the selected index.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class ItemUserDataToggle implements NoArgAction {
    public final byte mode;
    public final LazyItemList items;
    public final MutableValueState uiState;
    public final EpisodeViewModel viewModel;

    public ItemUserDataToggle(LazyItemList lazyItemList, MutableValueState mutableState, EpisodeViewModel episodeViewModel, byte b) {
        this.mode = b;
        this.items = lazyItemList;
        this.uiState = mutableState;
        this.viewModel = episodeViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        byte b = this.mode;
        EpisodeViewModel episodeViewModel = this.viewModel;
        MutableValueState mutableState = this.uiState;
        LazyItemList lazyItemList = this.items;
        switch (b) {
            case 0:
                // Nothing happens when items is null or the lookup at the selected index yields
                // null; the index comes from the current SeasonUiState.
                EpisodeItem item = lazyItemList != null ? (EpisodeItem) CollectionHelpers.getOrNull(lazyItemList, ((SeasonUiState) mutableState.getValue()).selectedIndex) : null;
                if (item != null) {
                    BaseItemDto dto = item.dto;
                    UserItemDataDto userData = dto.getUserData();
                    // Missing user data counts as not played, so the call marks the item played;
                    // the index is read from state again for the call.
                    boolean played = userData != null ? userData.getPlayed() : z;
                    episodeViewModel.setPlayed(dto.getId(), !played, ((SeasonUiState) mutableState.getValue()).selectedIndex);
                }
                return unit;
            default:
                EpisodeItem item2 = lazyItemList != null ? (EpisodeItem) CollectionHelpers.getOrNull(lazyItemList, ((SeasonUiState) mutableState.getValue()).selectedIndex) : null;
                if (item2 != null) {
                    BaseItemDto dto2 = item2.dto;
                    UserItemDataDto userData2 = dto2.getUserData();
                    // z stays false when there is no user data, so an item with no data becomes a
                    // favorite.
                    if (userData2 != null) {
                        z = userData2.isFavorite();
                    }
                    episodeViewModel.setFavorite(dto2.getId(), !z, ((SeasonUiState) mutableState.getValue()).selectedIndex);
                }
                return unit;
        }
    }
}
