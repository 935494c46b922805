/*
 * Holds a library's filter choices, saved with kotlinx serialization using the SDK's UUID
 * serializer, and merges them into a server GetItemsRequest. The ItemFilterBy objects read and
 * write its fields one at a time, countFilters and delete walk a list of them, and applyTo turns
 * the result into a request.
 */
package com.github.solridex.wholphin.data.model

import com.github.solridex.wholphin.data.filter.FilterVideoType
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.YearFilter
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.VideoType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * The filter values chosen for a library. A null or empty value leaves that field unrestricted.
 */
@Serializable
data class GetItemsFilter(
    val genres: List<@Serializable(with = UUIDSerializer::class) UUID>? = null,
    val studios: List<@Serializable(with = UUIDSerializer::class) UUID>? = null,
    val officialRatings: List<String>? = null,
    val decades: List<Int>? = null,
    val years: List<Int> = emptyList(),
    val minCommunityRating: Double? = null,
    val favorite: Boolean? = null,
    val played: Boolean? = null,
    val videoTypes: List<FilterVideoType>? = null,
) {
    /** How many of [options] restrict the items: those set to a value that is not null or empty. */
    fun countFilters(options: List<ItemFilterBy<*>>): Int = options.count { isSet(it.get(this)) }

    /** A copy with each of [options] cleared; the others stay. */
    fun delete(options: List<ItemFilterBy<*>>): GetItemsFilter =
        options.fold(this) { filter, by -> by.set(if (by == YearFilter) emptyList<Int>() else null, filter) }

    /**
     * [request] narrowed by this filter. A decade stands for its ten years, added to [years]; HD
     * and SD together, like neither, leave the resolution open; 4K and 3D ask for those only.
     */
    fun applyTo(request: GetItemsRequest): GetItemsRequest {
        // Each decade adds its ten years to the picked ones and distinct drops repeats: years 1995
        // and 2005 with decade 1990 give 1990 to 1999 plus 2005, eleven years.
        val allYears = (years + decades.orEmpty().flatMap { it until it + 10 }).distinct()
        val types = videoTypes.orEmpty()
        val hd = FilterVideoType.HD in types
        val sd = FilterVideoType.SD in types
        // Only the disc kinds map to the SDK's VideoType; 4K, 3D, HD and SD become the flags below
        // instead.
        val discs =
            types.mapNotNull {
                when (it) {
                    FilterVideoType.BLU_RAY -> VideoType.BLU_RAY
                    FilterVideoType.DVD -> VideoType.DVD
                    else -> null
                }
            }
        // For each field, a set and non-empty choice replaces the request's value and an unset or
        // empty one keeps it, so applyTo never clears what the request already asked for.
        return request.copy(
            genreIds = genres?.ifEmpty { null } ?: request.genreIds,
            studioIds = studios?.ifEmpty { null } ?: request.studioIds,
            officialRatings = officialRatings?.ifEmpty { null } ?: request.officialRatings,
            years = allYears.ifEmpty { null } ?: request.years,
            minCommunityRating = minCommunityRating ?: request.minCommunityRating,
            isFavorite = favorite ?: request.isFavorite,
            isPlayed = played ?: request.isPlayed,
            isHd = if (hd != sd) hd else request.isHd,
            is4k = if (FilterVideoType.FOUR_K in types) true else request.is4k,
            is3d = if (FilterVideoType.THREE_D in types) true else request.is3d,
            videoTypes = discs.ifEmpty { null } ?: request.videoTypes,
        )
    }

    /**
     * false and 0.0 count as set; only null and an empty collection don't, so years = emptyList()
     * is unset.
     */
    private fun isSet(value: Any?): Boolean = value != null && !(value is Collection<*> && value.isEmpty())
}
