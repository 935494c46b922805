/*
 * Models titles and people from a Seerr server for discover cards; the from functions turn Seerr's
 * media type string and numeric status into enums, sending anything they don't know to UNKNOWN.
 */
package com.github.solridex.wholphin.data.model

import java.time.LocalDate
import java.util.UUID

/**
 * A movie, series or person found through Seerr, as a card shows it. [jellyfinItemId] is the
 * library item when the title is available on the Jellyfin server.
 */
data class DiscoverItem(
    val id: Long,
    val title: String?,
    val overview: String?,
    val releaseDate: LocalDate?,
    val availability: SeerrAvailability,
    val type: SeerrItemType,
    val imageUrl: String?,
    val backdropUrl: String? = null,
    val jellyfinItemId: UUID? = null,
)

enum class SeerrItemType {
    MOVIE,
    TV,
    PERSON,
    UNKNOWN,
    ;

    companion object {
        /**
         * Matches exact lower-case strings only; "Movie", null or any other text gives UNKNOWN.
         */
        fun from(mediaType: String?): SeerrItemType =
            when (mediaType) {
                "movie" -> MOVIE
                "tv" -> TV
                "person" -> PERSON
                else -> UNKNOWN
            }
    }
}

/**
 * A title's state on the Seerr server, from its media status (1 to 5).
 */
enum class SeerrAvailability {
    UNKNOWN,
    PENDING,
    PROCESSING,
    PARTIALLY_AVAILABLE,
    AVAILABLE,
    ;

    companion object {
        /**
         * 2 to 5 map in the order of the constants, so 4 is PARTIALLY_AVAILABLE; 1, null and any
         * other number give UNKNOWN.
         */
        fun from(status: Int?): SeerrAvailability =
            when (status) {
                2 -> PENDING
                3 -> PROCESSING
                4 -> PARTIALLY_AVAILABLE
                5 -> AVAILABLE
                else -> UNKNOWN
            }
    }
}

/**
 * A title's scores: critics' out of 100, the audience's out of 10.
 */
data class DiscoverRating(
    val criticRating: Int?,
    val audienceRating: Float?,
)
