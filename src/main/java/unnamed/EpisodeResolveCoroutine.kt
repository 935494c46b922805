/*
 * Finds an episode for the view model's itemId and plays it, or shows a toast when no episode is
 * found.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

class EpisodeResolveCoroutine(
    private val episodeViewModel: EpisodeViewModel,
) {
    suspend operator fun invoke() {
        val result: BaseItemDtoQueryResult by
            this.episodeViewModel.apiClient.episodesApi.fetchEpisodes(this.episodeViewModel.itemId)
        // The one-item page request runs only when the first query returns no items, and the first
        // item of that page can still be null.
        val episode: BaseItemDto? =
            result.items.firstOrNull()
                ?: this.episodeViewModel.apiClient.episodesApi
                    .fetchEpisodePage(this.episodeViewModel.itemId, limit = 1)
                    .content.items.firstOrNull()
        if (episode != null) {
            // playEpisode always runs on Dispatchers.Main, whatever dispatcher invoke was called
            // from.
            withContext(Dispatchers.Main) { episodeViewModel.playEpisode(episode) }
        } else {
            showToast(this.episodeViewModel.context, "Could not find an episode to play", 0)
        }
    }
}
