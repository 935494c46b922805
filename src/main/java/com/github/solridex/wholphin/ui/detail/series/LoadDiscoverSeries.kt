/*
 * Publishes the discover entry for a series into discoverSeries, and clears it whenever the
 * service is inactive.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun SeriesViewModel.loadDiscoverSeries(
    item: BaseItem,
    active: Boolean,
) {
    val discoverItem =
        if (active) {
            try {
                seerrService.getTvSeries(item)?.let { seerrService.createDiscoverItem(it) }
            } catch (ex: Exception) {
                // Any lookup or conversion failure is logged and treated as no entry.
                Timber.e(ex)
                null
            }
        } else {
            null
        }
    discoverSeries.update { discoverItem }
}
