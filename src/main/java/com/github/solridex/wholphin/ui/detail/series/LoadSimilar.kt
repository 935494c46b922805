/*
 * Asks the server's library API for up to 25 items similar to the series and stores them,
 * converted to BaseItem, in the similar state.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain
import com.github.solridex.wholphin.ui.slimItemFields
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest

suspend fun SeriesViewModel.loadSimilar(api: ApiClient) {
    // The user id is null when currentUser holds no value, and the item id comes from seriesId,
    // not from an argument.
    val request =
        GetSimilarItemsRequest(
            userId = serverRepository.currentUser.value?.id,
            itemId = seriesId,
            limit = 25,
            fields = slimItemFields,
        )
    similar.setValueOnMain(api.libraryApi.getSimilarItems(request).content.items.map { BaseItem.from(it, api, true) })
}
