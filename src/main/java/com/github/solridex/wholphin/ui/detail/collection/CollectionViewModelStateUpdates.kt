/*
 * Reloads data for one sort, filter and separate-types triple, and turns failures into an error
 * loading state that carries the exception.
 */
package com.github.solridex.wholphin.ui.detail.collection

import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun CollectionViewModel.handleStateUpdate(triple: Triple<SortAndDirection, GetItemsFilter, Boolean>) {
    try {
        updateData(triple.first, triple.second, triple.third)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        Timber.e(ex, "Error fetching data for collection %s", itemId)
        _state.update {
            it.copy(
                loadingState = LoadingState.Error(ex),
            )
        }
    }
}
