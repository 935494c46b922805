/*
 * Fills discovered with similar series, or with an empty list when the service returns null.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.flow.update

internal suspend fun SeriesViewModel.loadSimilarDiscover(item: BaseItem) {
    val similar =
        seerrService.similar(item) ?: emptyList()
    discovered.update { similar }
}
