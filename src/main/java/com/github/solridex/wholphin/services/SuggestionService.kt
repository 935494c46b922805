/*
 * Turns the ids that SuggestionsCache holds into full items with one items request. The result
 * keeps the cached order and leaves out any id the server does not return.
 */
package com.github.solridex.wholphin.services

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * The suggested items of a library, as SuggestionsWorker last computed them.
 */
@Singleton
class SuggestionService
    @Inject
    constructor(
        private val api: ApiClient,
        private val cache: SuggestionsCache,
    ) {
        /** The cached suggestions, in their order, as items; empty when none are cached yet. */
        suspend fun getSuggestions(
            userId: UUID,
            parentId: UUID,
            type: BaseItemKind,
        ): List<BaseItemDto> {
            // A missing cache entry and an empty one are treated alike.
            val ids = cache.getSuggestions(userId, parentId, type)?.ids.orEmpty()
            // Returns before any request when nothing is cached.
            if (ids.isEmpty()) return emptyList()
            val items =
                api.itemsApi
                    .getItems(GetItemsRequest(userId = userId, ids = ids, fields = listOf(ItemFields.OVERVIEW), enableUserData = true))
                    .content.items
                    .associateBy { it.id }
            // The server's response order is not relied on: items are put back in cached order,
            // and ids the response lacks are silently dropped.
            return ids.mapNotNull { items[it] }
        }
    }
