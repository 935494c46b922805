/*
 * Turns each CollectionState emission into a triple of sort order, item filter and the
 * separate-types view option, which is the shape handleStateUpdate accepts.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.data.SortAndDirection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CollectionViewModelTripleFlow(
    private val flow: Flow<CollectionState>,
) : Flow<Triple<SortAndDirection, GetItemsFilter, Boolean>> {
    /**
     * Emits one triple for each upstream state, including repeats, since nothing here drops states
     * whose three fields are unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Triple<SortAndDirection, GetItemsFilter, Boolean>>) {
        flow.collect { state ->
            val sortAndDirection = state.sortAndDirection
            val itemFilter = state.itemFilter
            collector.emit(
                Triple(
                    first = sortAndDirection,
                    second = itemFilter,
                    third = state.viewOptions.separateTypes,
                ),
            )
        }
    }
}
