/*
 * Looks up the people for the given item and stores them in the view model's people state.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain

internal suspend fun SeriesViewModel.loadPeople(item: BaseItem) {
    people.setValueOnMain(peopleFavorites.getPeopleFor(item))
}
