/*
 * Fetches one page of discover results by mapping each set field of a DiscoverQuery onto a
 * parameter of the genre API's discover call, then wraps the reply in a PageResult.
 */
package unnamed

class LocationQuerySource(private val query: DiscoverQuery) : StepFunction {
    override suspend fun invoke(session: SessionContext, page: Int): PageResult {
        val api = session.client.genreApi()
        // Unset query fields pass null. Tag, network, company and country lists are comma-joined,
        // while ids are joined with "|". Non-null countries or ids also send a fixed "US".
        val response = api.discover(
            page = page,
            force = query.keyword,
            id = query.tags?.joinToString(",") { it.id.toString() },
            eager = query.networks?.joinToString(",") { it.id.toString() },
            message = query.companies?.joinToString(",") { it.id.toString() },
            strictSearch = query.range?.format(false),
            filterOut = query.minRuntime?.inWholeMinutes?.toInt(),
            specifier = query.maxRuntime?.inWholeMinutes?.toInt(),
            highPrecedenceScore = query.voteCountMin,
            highlight = query.voteCountMax,
            startDelayMs = query.voteAverageMin,
            width = query.voteAverageMax,
            id2 = query.countries?.let { "US" },
            durationMs = query.countries?.joinToString(",") { it.code },
            paddingTop = query.ids?.joinToString("|"),
            focusTouchedStatus = query.ids?.let { "US" },
            paddingEnd = query.ids?.let { ExactMatchMode.EXACT },
        )
        // A null results list becomes empty and a null totalPages becomes 0.
        return PageResult(
            items = response.results ?: emptyList(),
            totalPages = response.totalPages ?: 0,
        )
    }
}
