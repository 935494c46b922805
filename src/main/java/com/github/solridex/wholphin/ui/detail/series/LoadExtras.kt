/*
 * Fetches the item's extras by its id and stores them in the view model's extras state.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain

internal suspend fun SeriesViewModel.loadExtras(item: BaseItem) {
    extras.setValueOnMain(extrasService.getExtras(item.id))
}
