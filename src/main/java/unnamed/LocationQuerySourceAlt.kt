/*
 * Fetches one discover page through discoverExcluding, mapping a DiscoverQuery much as
 * LocationQuerySource does, but also sending excluded keywords.
 */
package unnamed

class LocationQuerySourceAlt(private val query: DiscoverQuery) : StepFunction {
    override suspend fun invoke(session: SessionContext, page: Int): PageResult {
        val api = session.client.genreApi()
        // Differs from LocationQuerySource by formatting range with true and by "|"-joining
        // excludedKeywords ids. Runtimes are sent as whole minutes, so 90.5 minutes becomes 90.
        val response = api.discoverExcluding(
            page = page,
            selectQuery = query.keyword,
            value = query.tags?.joinToString(",") { it.id.toString() },
            isResponse = query.networks?.joinToString(",") { it.id.toString() },
            maskPosition = query.companies?.joinToString(",") { it.id.toString() },
            surveyTitle = query.range?.format(true),
            insetHorizontal = query.minRuntime?.inWholeMinutes?.toInt(),
            insetVertical = query.maxRuntime?.inWholeMinutes?.toInt(),
            showVerifiedBadge = query.voteCountMin,
            isFabWithBranding = query.voteCountMax,
            scrollViewId = query.voteAverageMin,
            target = query.voteAverageMax,
            arg = query.countries?.let { "US" },
            selectedId = query.countries?.joinToString(",") { it.code },
            iconId = query.excludedKeywords?.joinToString("|") { it.id.toString() },
            enabled = query.ids?.joinToString("|"),
            id = query.ids?.let { "US" },
            locale = query.ids?.let { ExactMatchModeAlt.EXACT },
        )
        // Null results or totalPages fall back to an empty list and 0.
        return PageResult(
            items = response.results ?: emptyList(),
            totalPages = response.totalPages ?: 0,
        )
    }
}
