/*
 * Reloads the seasons after a deletion and keeps the currently chosen season number.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.DeletedItem
import com.github.solridex.wholphin.ui.setValueOnMain
import timber.log.Timber

internal suspend fun SeriesViewModel.onItemDeleted(
    item: BaseItem,
    deleted: DeletedItem,
) {
    // Deletions from other series are ignored, so unrelated events cause no reload.
    if (deleted.item.data.seriesId != seriesId) return
    Timber.d("Item %s deleted from series %s", deleted.item.id, seriesId)
    seasons.setValueOnMain(getSeasons(item, seasonEpisodeIds?.seasonNumber).await())
}
