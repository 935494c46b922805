/*
 * Wraps the Jellyfin SDK queries of the music pages and turns each returned DTO into a BaseItem
 * built with the same ApiClient. List queries search recursively from an optional parent, filter
 * by one item kind and optionally by track artist or album artist, and request the overview and
 * genre fields; a null limit lets the server return everything. An album's songs come in disc,
 * then track, then name order, so disc 1 track 2 comes before disc 2 track 1. The user id is read
 * from ServerRepository at each call, so one instance follows a change of user, and the class
 * keeps no other state.
 */
package com.github.solridex.wholphin.ui.detail.music

import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.instantMixApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/** The queries of the music pages, each giving [BaseItem]s. */
internal class MusicItems(
    private val api: ApiClient,
    private val serverRepository: ServerRepository,
) {
    /**
     * This is null when there is no current server or user, and the queries then send no user id.
     */
    private val userId: UUID? get() = serverRepository.current.value?.user?.id

    /**
     * Fetches a single item by id, such as the artist or album a page shows.
     */
    suspend fun item(id: UUID): BaseItem = BaseItem.from(api.userLibraryApi.getItem(id, userId).content, api)

    /** Items of [type] under [parentId] (and its folders), by artist or album when given. */
    suspend fun items(
        type: BaseItemKind,
        parentId: UUID? = null,
        artistId: UUID? = null,
        albumArtistId: UUID? = null,
        sortBy: List<ItemSortBy> = listOf(ItemSortBy.SORT_NAME),
        sortOrder: SortOrder = SortOrder.ASCENDING,
        limit: Int? = null,
    ): List<BaseItem> =
        api.itemsApi
            .getItems(
                userId = userId,
                parentId = parentId,
                recursive = true,
                includeItemTypes = listOf(type),
                artistIds = artistId?.let { listOf(it) },
                albumArtistIds = albumArtistId?.let { listOf(it) },
                sortBy = sortBy,
                sortOrder = listOf(sortOrder),
                limit = limit,
                fields = listOf(ItemFields.OVERVIEW, ItemFields.GENRES),
            ).content.items
            .map { BaseItem.from(it, api) }

    /** The server's instant mix of [id]: songs like it. */
    suspend fun instantMix(id: UUID): List<BaseItem> =
        api.instantMixApi
            .getInstantMixFromItem(itemId = id, userId = userId)
            .content.items
            .map { BaseItem.from(it, api) }

    /** The songs of an album in their order on it. */
    suspend fun songs(albumId: UUID): List<BaseItem> =
        api.itemsApi
            .getItems(
                userId = userId,
                parentId = albumId,
                sortBy = listOf(ItemSortBy.PARENT_INDEX_NUMBER, ItemSortBy.INDEX_NUMBER, ItemSortBy.SORT_NAME),
            ).content.items
            .map { BaseItem.from(it, api) }
}
