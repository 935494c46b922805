/*
 * Reloads the discover entry on each active-state change; collectLatest cancels any load still
 * running when a newer value arrives.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SeriesViewModel.watchDiscoverSeries(item: BaseItem) {
    seerrService.active
        .collectLatest { active ->
            loadDiscoverSeries(item, active)
        }
}
