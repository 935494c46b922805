/*
 * Models the kinds of home-page row as a sealed, serializable hierarchy, so a user's chosen list
 * encodes to JSON and back with each entry tagged by its serial name. Object rows carry no data.
 * Library rows carry the library id and the name shown in their title. The others carry an item
 * kind or a discover list.
 */
package com.github.solridex.wholphin.services

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.github.solridex.wholphin.util.DiscoverRequestType
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * One row that the user chose for the home page; [HomeSettingsService] keeps the list in the
 * user's display preferences on the server and loads each row's items.
 */
@Serializable
sealed interface HomeRowConfig {
    /**
     * Saved lists hold these serial names, not the Kotlin class names; renaming one makes stored
     * lists that use it fail to decode.
     */
    @Serializable
    @SerialName("ContinueWatching")
    data object ContinueWatching : HomeRowConfig

    @Serializable
    @SerialName("NextUp")
    data object NextUp : HomeRowConfig

    /** Continue Watching followed by Next Up, in one row. */
    @Serializable
    @SerialName("CombinedContinueWatching")
    data object CombinedContinueWatching : HomeRowConfig

    /** The newest items of the library [parentId], named [name]. */
    @Serializable
    @SerialName("RecentlyAdded")
    data class RecentlyAdded(
        @Serializable(with = UUIDSerializer::class) val parentId: UUID,
        val name: String,
    ) : HomeRowConfig

    /** The items of the library [parentId] that premiered last. */
    @Serializable
    @SerialName("RecentlyReleased")
    data class RecentlyReleased(
        @Serializable(with = UUIDSerializer::class) val parentId: UUID,
        val name: String,
    ) : HomeRowConfig

    /** The user's favourites of one [kind]. */
    @Serializable
    @SerialName("Favorites")
    data class Favorites(
        val kind: BaseItemKind,
    ) : HomeRowConfig

    /** Every item of one [kind] (collections, playlists), by name. */
    @Serializable
    @SerialName("AllOfKind")
    data class AllOfKind(
        val kind: BaseItemKind,
    ) : HomeRowConfig

    /** A row of the connected Seerr server's discover list [list] (not `type`: the JSON names each row's kind by `type`). */
    @Serializable
    @SerialName("Discover")
    data class Discover(
        val list: DiscoverRequestType,
    ) : HomeRowConfig
}
