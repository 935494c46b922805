package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.setValueOnMain

private suspend fun SeriesViewModel.loadSeasonExtras() {
    // Extras are looked up by the current season id, not the series.
    val extras = extrasService.getExtras(seasonEpisodeIds.seasonId)
    this.extras.setValueOnMain(extras)
}
