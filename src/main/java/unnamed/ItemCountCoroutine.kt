package unnamed

import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * Returns the number of items matching [c] for the current parent and filter.
 */
suspend fun ItemsViewModel.getLetterPosition(c: Char): Int {
    // Same parent and filter as the list, but limit 0 so only the count of items matching the
    // letter comes back, not the items.
    val request: GetItemsRequest =
        buildRequest(
            stateFlow.value.parentId,
            stateFlow.value.filter,
            ItemsViewModel.requestFields,
        ).copy(
            limit = 0,
            searchTerm = c.toString(),
            // Only the total record count is needed, so no sorting is requested
            sortBy = null,
            sortOrder = null,
            enableTotalRecordCount = true,
        )
    val result: BaseItemDtoQueryResult by ItemsRepository.fetchItems(client, request)
    return result.totalRecordCount
}
