/*
 * Refreshes the collection's item at a given row and column, and skips this for a null position.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.ui.data.RowColumn

suspend fun CollectionViewModel.refreshDeletedItem(position: RowColumn?) {
    if (position != null) {
        refreshItem(itemId, position, true)
    }
}
