/*
 * Makes each screen a kotlinx.serialization type, so a destination can be encoded and restored.
 * UUID fields name UUIDSerializer because UUID has no serializer of its own. Object screens carry
 * no data, and the data classes carry the ids and options their screen needs. Only Playback,
 * PlaybackList and Slideshow set fullScreen. Data classes compare by value, but
 * ApplicationContentViewModel.entryStore matches entries by identity, so an equal destination
 * pushed again still gets its own store.
 */
package com.github.solridex.wholphin.ui.nav

import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.util.DiscoverRequestType
import com.github.solridex.wholphin.ui.detail.series.SeasonEpisodeIds
import com.github.solridex.wholphin.ui.data.SortAndDirection
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.serializer.UUIDSerializer
import java.util.UUID

/**
 * The screens of the main content, once a user is signed in; NavigationManager keeps a back stack
 * of them. [fullScreen] destinations are shown without the navigation drawer.
 */
@Serializable
sealed class Destination(
    val fullScreen: Boolean = false,
) {
    /**
     * Compared with == in NavDrawer to decide whether back moves the focus into the drawer; as a
     * data object, every Home is equal.
     */
    @Serializable
    data object Home : Destination()

    @Serializable
    data object Search : Destination()

    @Serializable
    data object Settings : Destination()

    @Serializable
    data object Debug : Destination()

    @Serializable
    data object Discover : Destination()

    @Serializable
    data object Favorites : Destination()

    @Serializable
    data object HomeSettings : Destination()

    @Serializable
    data object License : Destination()

    @Serializable
    data object NowPlaying : Destination()

    @Serializable
    data object UpdateApp : Destination()

    /**
     * In ApplicationContentViewModel.openItem, type and collectionType are taken from the server's
     * item. initialSongId stays null unless a caller sets it.
     */
    @Serializable
    data class MediaItem(
        @Serializable(with = UUIDSerializer::class)
        val itemId: UUID,
        val type: BaseItemKind,
        val collectionType: CollectionType? = null,
        @Serializable(with = UUIDSerializer::class)
        val initialSongId: UUID? = null,
    ) : Destination()

    /**
     * seasonEpisode defaults to null, so the overview can be opened with the series id and type
     * alone.
     */
    @Serializable
    data class SeriesOverview(
        @Serializable(with = UUIDSerializer::class)
        val itemId: UUID,
        val type: BaseItemKind,
        val seasonEpisode: SeasonEpisodeIds? = null,
    ) : Destination()

    /**
     * positionMs has no default and must always be given, while forceTranscoding, backend and
     * shuffle default to false or null.
     */
    @Serializable
    data class Playback(
        @Serializable(with = UUIDSerializer::class)
        val itemId: UUID,
        val positionMs: Long,
        val forceTranscoding: Boolean = false,
        val backend: PlayerBackend? = null,
        val shuffle: Boolean = false,
    ) : Destination(fullScreen = true)

    /**
     * Full screen like Playback, but takes no start position, only the item and a shuffle flag.
     */
    @Serializable
    data class PlaybackList(
        @Serializable(with = UUIDSerializer::class)
        val itemId: UUID,
        val shuffle: Boolean = false,
    ) : Destination(fullScreen = true)

    /**
     * The photos of [itemId] (its descendants with [recursive]) as [filter] and [sortAndDirection]
     * list them, full screen from [startIndex]; [startSlideshow] plays them at once.
     */
    @Serializable
    data class Slideshow(
        @Serializable(with = UUIDSerializer::class)
        val itemId: UUID,
        val startIndex: Int,
        val filter: CollectionFolderFilter = CollectionFolderFilter(),
        val sortAndDirection: SortAndDirection = SortAndDirection.DEFAULT,
        val recursive: Boolean = false,
        val startSlideshow: Boolean = false,
    ) : Destination(fullScreen = true)

    /**
     * hdr has no default and must always be given.
     */
    @Serializable
    data class SubtitleSettings(
        val hdr: Boolean,
    ) : Destination()

    /** A whole discover row (the titles of [type]), its cards from [startIndex] in view. */
    @Serializable
    data class DiscoverMoreResult(
        val type: DiscoverRequestType,
        val startIndex: Int = 20,
    ) : Destination()

    /** The Seerr page of a discovered movie, series or person. */
    @Serializable
    data class DiscoveredItem(
        val id: Long,
        val type: SeerrItemType,
    ) : Destination()
}
