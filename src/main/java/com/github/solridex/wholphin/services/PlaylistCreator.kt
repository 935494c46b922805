/*
 * Turns an item id into the ordered list of videos to play, and finds an episode's neighbours in
 * its series. createFrom fetches the item once. When the item is a folder, it asks the server for
 * every movie, episode, video or music video beneath it, with the sort chosen by the shuffle flag
 * and the folder's kind; any other item becomes a one-item list. Each result is wrapped with
 * BaseItem.from before the Playlist is built. The episode lookups fetch the whole series in
 * season-then-episode order and step one place from the given episode's index, and every list
 * query asks for the companion's FIELDS.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Playlist
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Makes the [Playlist] of what to play for an item: the videos under a playlist, box set, series,
 * season or folder in their order (shuffled if asked), or the video itself.
 */
@Singleton
class PlaylistCreator
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        // Costs one request for a single video and two for a folder. An isFolder of null counts as
        // not a folder, so such an item plays as itself.
        suspend fun createFrom(
            itemId: UUID,
            shuffle: Boolean,
        ): Playlist {
            val item = api.userLibraryApi.getItem(itemId).content
            val videos = if (item.isFolder == true) videosUnder(item, shuffle) else listOf(item)
            return Playlist(videos.map { BaseItem.from(it, api) })
        }

        /** The episode after [episode] in its series; null for the last one or another kind. */
        suspend fun nextEpisode(episode: BaseItemDto): BaseItemDto? {
            // seriesId is checked before the kind, so an item with no series returns null whatever
            // its kind.
            val seriesId = episode.seriesId ?: return null
            if (episode.type != BaseItemKind.EPISODE) return null
            val episodes = episodes(seriesId)
            // indexOfFirst gives -1 when the episode is not in the fetched list. For the last of
            // 10 episodes, at is 9, and getOrNull(10) returns null instead of throwing.
            val at = episodes.indexOfFirst { it.id == episode.id }
            return if (at < 0) null else episodes.getOrNull(at + 1)
        }

        /** The episode before [episode] in its series. */
        suspend fun previousEpisode(episode: BaseItemDto): BaseItemDto? {
            val seriesId = episode.seriesId ?: return null
            val episodes = episodes(seriesId)
            val at = episodes.indexOfFirst { it.id == episode.id }
            // An index of 0 (first episode) or -1 (not found) both give null, so at - 1 is always
            // a valid index when it is used.
            return if (at <= 0) null else episodes[at - 1]
        }

        // Every episode under the series, across all seasons, sorted by season number and then by
        // episode number, so neighbours in the list are the episodes before and after in viewing
        // order.
        private suspend fun episodes(seriesId: UUID): List<BaseItemDto> =
            api.itemsApi
                .getItems(
                    GetItemsRequest(
                        parentId = seriesId,
                        recursive = true,
                        includeItemTypes = listOf(BaseItemKind.EPISODE),
                        sortBy = listOf(ItemSortBy.PARENT_INDEX_NUMBER, ItemSortBy.INDEX_NUMBER),
                        fields = FIELDS,
                    ),
                ).content.items

        // The recursive query flattens nested seasons or subfolders into one list of playable
        // items.
        private suspend fun videosUnder(
            folder: BaseItemDto,
            shuffle: Boolean,
        ): List<BaseItemDto> =
            api.itemsApi
                .getItems(
                    GetItemsRequest(
                        parentId = folder.id,
                        recursive = true,
                        includeItemTypes = listOf(BaseItemKind.MOVIE, BaseItemKind.EPISODE, BaseItemKind.VIDEO, BaseItemKind.MUSIC_VIDEO),
                        sortBy =
                            when {
                                // Shuffle is checked first, so a shuffled series is random across
                                // all its seasons, not season by season.
                                shuffle -> listOf(ItemSortBy.RANDOM)
                                folder.type == BaseItemKind.SERIES || folder.type == BaseItemKind.SEASON ->
                                    listOf(ItemSortBy.PARENT_INDEX_NUMBER, ItemSortBy.INDEX_NUMBER)
                                // No sort is sent for a playlist, so the server returns the items
                                // in its default order for that parent.
                                folder.type == BaseItemKind.PLAYLIST -> null
                                else -> listOf(ItemSortBy.SORT_NAME)
                            },
                        fields = FIELDS,
                    ),
                ).content.items

        private companion object {
            /**
             * Chapters, trickplay and media sources come back with every listed item; the single
             * getItem call in createFrom does not pass them.
             */
            val FIELDS = listOf(ItemFields.CHAPTERS, ItemFields.TRICKPLAY, ItemFields.MEDIA_SOURCES)
        }
    }
