/*
 * A two-mode callback for a season and episode view. Mode 0 takes an EpisodeRequest, finds the
 * episode at the current episode index of the loaded season, and launches an ItemLoadingCoroutine
 * for it on the view model's scope. Mode 1 takes a season index; if it differs from the current
 * one, it selects that season on the view model and resets the season UI state to that index with
 * episode 0. The two state fields swap roles by mode: in mode 0 selectionState holds an
 * EpisodeUiState and itemsState a SeasonUiState, and in mode 1 the reverse.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ItemSelectionEffect implements Action {
    public final byte mode;
    public final MutableState selectionState;
    public final MutableState itemsState;
    public final SeasonViewModel viewModel;

    @Override
    public final Object apply(Object param) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ObservableState v = this.itemsState;
        ObservableState u = this.selectionState;
        switch (mode) {
            case 0: {
                EpisodeRequest bj = (EpisodeRequest) param;
                SeasonLoadState c = ((EpisodeUiState) u.getValue()).seasonLoadState;

                // Any load state other than SeasonLoaded leaves q null, so nothing is launched.
                SeasonLoaded q = c instanceof SeasonLoaded ? (SeasonLoaded) c : null;

                // Either a null from getOrNull or no loaded season skips the launch.
                EpisodeItem episode = q != null ? (EpisodeItem) CollectionUtils.getOrNull(q.episodes, ((SeasonUiState) v.getValue()).episodeIndex) : null;
                if (episode != null) {
                    SeasonViewModel w = this.viewModel;
                    ContextKt.launch(ViewModelScopes.viewModelScope(w), null, new ItemLoadingCoroutine(w, bj, episode, null, (byte) 28), 3);
                }

                return unit;
            }
            default: {
                int index2 = (Integer) param;

                // Choosing the season that is already current does nothing.
                if (index2 != ((SeasonUiState) u.getValue()).seasonIndex) {
                    EpisodeItem currentSeason = (EpisodeItem) CollectionUtils.getOrNull(((EpisodeUiState) v.getValue()).seasons, index2);

                    if (currentSeason != null) {
                        BaseItemDto item = currentSeason.item;
                        UUID id = item.getId();
                        Integer index = item.getIndexNumber();
                        SeasonViewModel w = this.viewModel;
                        // Passes the season item's index number, which may be null, together with
                        // its id.
                        w.selectSeason(index, id);

                        MutableStateFlow seasonFlow = w.seasonFlow;
                        Object current;
                        // Retries until compareAndSet replaces the value it just read. The new
                        // SeasonUiState ignores the old value, so the episode index always resets
                        // to 0.
                        do {
                            current = seasonFlow.getValue();
                        } while (!seasonFlow.compareAndSet(current, new SeasonUiState(index2, 0)));
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor. It differs from the mode 1 constructor only in the order of its
     * parameters.
     */
    public ItemSelectionEffect(SeasonViewModel w, MutableState u, MutableState v) {
        this.mode = (byte) 0;
        this.viewModel = w;
        this.selectionState = u;
        this.itemsState = v;
    }

    public ItemSelectionEffect(MutableState u, MutableState v, SeasonViewModel w) {
        this.mode = (byte) 1;
        this.selectionState = u;
        this.itemsState = v;
        this.viewModel = w;
    }
}
