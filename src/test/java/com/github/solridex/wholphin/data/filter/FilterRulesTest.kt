/*
 * Checks GetItemsFilter's pure functions without a server: countFilters and delete over a list of
 * filter kinds, and applyTo, which merges a filter into a GetItemsRequest. The first test fixes
 * which values count as set. The others fix how years, decades and video types turn into request
 * fields.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.components.ItemGridViewModel
import org.jellyfin.sdk.model.api.VideoType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.UUID

/** The rules of a library grid's filter: what counts as set, what removing clears, what a query asks. */
class FilterRulesTest {
    private val genre = UUID.randomUUID()

    @Test
    fun onlyFiltersWithAValueCountAndRemovingClearsThoseOffered() {
        // Set here are genres (non-empty), played and minCommunityRating, while empty studios and
        // years don't count: 3 against ItemGridViewModel.FILTERS, but only genre, so 1, against
        // genre, studio and year.
        val filter =
            GetItemsFilter(genres = listOf(genre), studios = emptyList(), years = emptyList(), played = false, minCommunityRating = 7.0)
        assertEquals(3, filter.countFilters(ItemGridViewModel.FILTERS))
        assertEquals(1, filter.countFilters(listOf(GenreFilter, StudioFilter, YearFilter)))

        // delete resets only the kinds passed, so genres, played and years return to defaults
        // while the empty studios and the rating stay.
        val cleared = filter.delete(listOf(GenreFilter, PlayedFilter, YearFilter))
        assertEquals(GetItemsFilter(studios = emptyList(), minCommunityRating = 7.0), cleared)
        assertEquals(0, filter.delete(ItemGridViewModel.FILTERS).countFilters(ItemGridViewModel.FILTERS))
    }

    @Test
    fun aFilterNarrowsTheQueryAndLeavesTheRestAsTheRequestHasIt() {
        // Fields the filter leaves unset or empty keep the request's values: empty genres doesn't
        // override genreIds, and isFavorite passes through.
        val request = GetItemsRequest(genreIds = listOf(UUID.randomUUID()), isFavorite = true)
        val asked =
            GetItemsFilter(
                genres = emptyList(),
                years = listOf(1999),
                decades = listOf(2010),
                played = false,
                videoTypes = listOf(FilterVideoType.FOUR_K, FilterVideoType.HD, FilterVideoType.DVD),
            ).applyTo(request)
        assertEquals(request.genreIds, asked.genreIds)
        assertEquals(true, asked.isFavorite)
        // A decade expands to its ten years, appended after the listed years: 1999, then 2010
        // through 2019.
        assertEquals(listOf(1999) + (2010..2019), asked.years)
        assertEquals(false, asked.isPlayed)
        // 4K and HD set their flags, and DVD is a video type rather than a resolution, so only DVD
        // goes into videoTypes.
        assertEquals(true, asked.isHd)
        assertEquals(true, asked.is4k)
        assertEquals(listOf(VideoType.DVD), asked.videoTypes)
    }

    @Test
    fun hdAndSdTogetherLeaveTheResolutionOpen() {
        // HD together with SD means any resolution, so isHd stays null; SD alone asks for isHd
        // false.
        assertNull(GetItemsFilter(videoTypes = listOf(FilterVideoType.HD, FilterVideoType.SD)).applyTo(GetItemsRequest()).isHd)
        assertEquals(false, GetItemsFilter(videoTypes = listOf(FilterVideoType.SD)).applyTo(GetItemsRequest()).isHd)
    }
}
