package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.setValueOnMain

internal suspend fun SeriesViewModel.loadSeasonExtras() {
    // Extras are looked up by the current season id, not the series; with no season chosen there are none.
    val extras = seasonEpisodeIds?.let { extrasService.getExtras(it.seasonId) }.orEmpty()
    this.extras.setValueOnMain(extras)
}
