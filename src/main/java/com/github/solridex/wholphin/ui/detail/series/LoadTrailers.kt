/*
 * Puts local trailers for the item ahead of the given remote trailers and stores the combined list
 * in trailers.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SeriesViewModel.loadTrailers(
    item: BaseItem,
    remoteTrailers: List<Trailer>,
) {
    val localTrailers = trailerService.getLocalTrailers(item)
    // With no local trailers, trailers is left unchanged, so it keeps the remote list that
    // setTrailersAndEpisodes wrote.
    if (localTrailers.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            trailers.value = localTrailers + remoteTrailers
        }
    }
}
