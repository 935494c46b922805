/*
 * Writes remote trailers, seasons and episodes into the view model's state, then marks loading as
 * successful.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.flow.update

internal suspend fun SeriesViewModel.setTrailersAndEpisodes(
    remoteTrailers: List<Trailer>,
    seasons: List<BaseItem>,
    episodes: EpisodeList,
) {
    trailers.value = remoteTrailers
    // A Success list starts the row at its initial episode index, and any other list starts it at
    // 0.
    position.update { it.copy(episodeRowIndex = (episodes as? EpisodeList.Success)?.initialEpisodeIndex ?: 0) }
    this.seasons.value = seasons
    this.episodes.value = episodes
    // This is set last, so success is reported only after the other values are in place.
    loading.value = LoadingState.Success
}
