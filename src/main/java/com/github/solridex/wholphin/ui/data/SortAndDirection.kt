/*
 * Describes how item lists are sorted, and which sort fields each kind of grid offers.
 * `SortAndDirection` pairs a sort field with an order and can be serialized; `DEFAULT` is
 * ascending by sort name. Each options list is an ordered list of `ItemSortBy` values, and the
 * box-set and playlist lists add the server's own order at the front. `getSortNameResId` gives the
 * label for a sort field and throws for any field it has no label for.
 */
package com.github.solridex.wholphin.ui.data

import com.github.solridex.wholphin.R
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** How a list of items is sorted: by [sort], in [direction]. */
@Serializable
data class SortAndDirection(
    val sort: ItemSortBy,
    val direction: SortOrder,
) {
    companion object {
        /**
         * Ascending by sort name; used as the fallback sort.
         */
        val DEFAULT = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING)
    }
}

/** The sorts a grid of videos offers. */
val videoSortOptions: List<ItemSortBy> =
    listOf(ItemSortBy.SORT_NAME, ItemSortBy.DATE_CREATED, ItemSortBy.PREMIERE_DATE, ItemSortBy.COMMUNITY_RATING, ItemSortBy.RUNTIME)

/** The sorts a grid of movies, or of any library's items, offers (the first commit's SortOptions.defaultSortOptions). */
val defaultSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME, ItemSortBy.PREMIERE_DATE, ItemSortBy.DATE_CREATED, ItemSortBy.DATE_PLAYED, ItemSortBy.COMMUNITY_RATING,
        ItemSortBy.CRITIC_RATING, ItemSortBy.OFFICIAL_RATING, ItemSortBy.RUNTIME, ItemSortBy.PLAY_COUNT, ItemSortBy.RANDOM,
    )

/** The sorts a grid of series offers (SortOptions.seriesSortOptions). */
val seriesSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME, ItemSortBy.PREMIERE_DATE, ItemSortBy.DATE_CREATED, ItemSortBy.DATE_LAST_CONTENT_ADDED, ItemSortBy.SERIES_DATE_PLAYED,
        ItemSortBy.COMMUNITY_RATING, ItemSortBy.CRITIC_RATING, ItemSortBy.OFFICIAL_RATING, ItemSortBy.RANDOM,
    )

/** The sorts a grid of albums offers (SortOptions.albumSortOptions). */
val albumSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME, ItemSortBy.PREMIERE_DATE, ItemSortBy.DATE_CREATED, ItemSortBy.DATE_PLAYED, ItemSortBy.ALBUM_ARTIST,
        ItemSortBy.COMMUNITY_RATING, ItemSortBy.CRITIC_RATING, ItemSortBy.RANDOM,
    )

/** The sorts a grid of artists offers (SortOptions.musicSortOptions). */
val musicSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME, ItemSortBy.PREMIERE_DATE, ItemSortBy.DATE_CREATED, ItemSortBy.DATE_PLAYED, ItemSortBy.COMMUNITY_RATING,
        ItemSortBy.CRITIC_RATING, ItemSortBy.RANDOM,
    )

/** The sorts a list of songs offers (SortOptions.artistSortOptions: album, album artist, artist among them). */
val artistSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME, ItemSortBy.PREMIERE_DATE, ItemSortBy.ALBUM, ItemSortBy.ALBUM_ARTIST, ItemSortBy.ARTIST, ItemSortBy.DATE_CREATED,
        ItemSortBy.DATE_PLAYED, ItemSortBy.COMMUNITY_RATING, ItemSortBy.CRITIC_RATING, ItemSortBy.PLAY_COUNT, ItemSortBy.RUNTIME, ItemSortBy.RANDOM,
    )

/** The sorts a box set offers, its own order first (SortOptions.collectionSortOptions; playlistSortOptions is the same list). */
val collectionSortOptions: List<ItemSortBy> = listOf(ItemSortBy.DEFAULT) + defaultSortOptions

/** The sorts a playlist offers, its order first (SortOptions.playlistSortOptions). */
val playlistSortOptions: List<ItemSortBy> = collectionSortOptions

/** The label of a sort (SortOptions.getSortNameResId); a sort no built grid offers has none. */
fun getSortNameResId(sort: ItemSortBy): Int =
    when (sort) {
        // Series sort name shares the plain name label, and series date played shares the
        // date-played label below.
        ItemSortBy.SORT_NAME, ItemSortBy.SERIES_SORT_NAME -> R.string.sort_by_name
        ItemSortBy.PREMIERE_DATE -> R.string.sort_by_date_released
        ItemSortBy.DATE_CREATED -> R.string.sort_by_date_added
        ItemSortBy.DATE_LAST_CONTENT_ADDED -> R.string.sort_by_date_episode_added
        ItemSortBy.DATE_PLAYED, ItemSortBy.SERIES_DATE_PLAYED -> R.string.sort_by_date_played
        ItemSortBy.RANDOM -> R.string.sort_by_random
        ItemSortBy.COMMUNITY_RATING -> R.string.community_rating
        ItemSortBy.CRITIC_RATING -> R.string.critic_rating
        ItemSortBy.OFFICIAL_RATING -> R.string.official_rating
        ItemSortBy.PLAY_COUNT -> R.string.play_count
        ItemSortBy.RUNTIME -> R.string.runtime_sort
        ItemSortBy.ALBUM -> R.string.album
        ItemSortBy.ALBUM_ARTIST -> R.string.album_artist
        ItemSortBy.ARTIST -> R.string.artist
        ItemSortBy.DEFAULT -> R.string.default_track
        else -> throw IllegalArgumentException("Unsupported sort option: $sort")
    }
