package unnamed

import android.content.Context
import kotlinx.coroutines.flow.update
import timber.log.Timber

/** Stores the new pair of values and notifies the listener when enabled */
fun SizeChangeAction(
    enabled: Boolean,
    first: Int,
    second: Int,
    context: Context,
    onChanged: (Int, Int) -> Unit,
    size: SizeState,
) {
    // When disabled, neither the stored pair nor the listener is touched.
    if (enabled) {
        size.value = Pair(first, second)
        onChanged(first, second)
    }
}

/** Loads one row and stores the outcome at [index] in the rows state */
suspend fun ListPageLoader(
    viewModel: RowsViewModel,
    request: RowRequest,
    limit: Int,
    row: RowKey,
    index: Int,
) {
    val result =
        try {
            val list = viewModel.fetchRowItems(request, limit)
            // A full page means more may follow: with limit 20, 20 items gives hasMore true, 19
            // gives false.
            LoadedRow(row, list, viewModel.viewOptions, hasMore = list.size >= limit)
        } catch (ex: Exception) {
            Timber.e(ex, "Exception fetching %s", row)
            ErrorResult2(row, null, ex)
        }
    // Copies the list so a new state is emitted; index must already exist or set throws.
    viewModel.rowsState.update { state ->
        state.copy(rows = ArrayList(state.rows).apply { set(index, result) })
    }
}
