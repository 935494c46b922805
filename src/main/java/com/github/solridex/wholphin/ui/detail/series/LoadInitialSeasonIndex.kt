/*
 * Picks the season tab to open first by finding the stored season number or id in the seasons
 * list, then writes it into position.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.util.ApiRequestPager
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.request.GetSeasonsRequest
import timber.log.Timber

internal suspend fun SeriesViewModel.loadInitialSeasonIndex(seasonList: List<BaseItem?>) {
    val initialSeasonIndex =
        (seasonList as? ApiRequestPager<GetSeasonsRequest>)?.let { seasonsPager ->
            findIndexOf(
                seasonEpisodeIds?.seasonNumber,
                seasonEpisodeIds?.seasonId,
                seasonsPager,
            )
        } ?: 0
    Timber.v("Got initial season index: $initialSeasonIndex")
    // Falls back to 0 when the list is not a seasons pager; a negative result, such as -1, also
    // becomes the first tab.
    position.update { it.copy(seasonTabIndex = initialSeasonIndex.coerceAtLeast(0)) }
}
