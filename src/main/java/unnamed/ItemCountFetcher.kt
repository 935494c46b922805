/*
 * Counts the items in the current library section whose names start with the given character, for
 * the section held in the view model's state. Each branch builds the request the view model would
 * normally send and copies it with limit 0, no fields, no user data and no image types, so the
 * reply carries only the total record count. The OTHER section gives null instead of a count. The
 * ARTISTS section picks the artist or album-artist request from the collection type.
 */
package unnamed

class ItemCountFetcher(
    private val navViewModel: NavViewModel,
    private val libraryType: Char,
) {
    suspend fun fetch(): Int? {
        val currentState = navViewModel.state.value
        val filterState = currentState.filter
        // The character becomes a one-character name prefix, so 'B' matches names starting with
        // "B".
        val searchLetter = libraryType.toString()

        return when (filterState.section) {
            LibrarySection.ITEMS -> {
                val baseFilter = navViewModel.buildItemsRequest(navViewModel.state.value.parent, navViewModel.options, filterState)
                // Limit 0 asks for no records, and enableTotalRecordCount asks the server to still
                // report how many records match, so only the count crosses the network.
                val countRequest = baseFilter.copy(
                    limit = 0,
                    fields = null,
                    enableUserData = false,
                    enableImageTypes = null,
                    nameStartsWith = searchLetter,
                    enableTotalRecordCount = true,
                )
                ItemsRepository.fetchCount(navViewModel.api, countRequest)
            }

            // This section has no count query, so the caller gets null rather than a number.
            LibrarySection.OTHER -> null

            LibrarySection.ARTISTS -> {
                // Only the two artist kinds are handled; any other result from artistTypeOf ends
                // in NoWhenBranchMatchedException.
                when (artistTypeOf(navViewModel.state.value.collectionType)) {
                    JellyfinArtistType.ARTISTS -> {
                        val baseFilter = navViewModel.buildArtistsRequest(filterState)
                        val countRequest = baseFilter.copy(
                            limit = 0,
                            fields = null,
                            enableUserData = false,
                            enableImageTypes = null,
                            nameStartsWith = searchLetter,
                            enableTotalRecordCount = true,
                        )
                        ArtistsHandler.fetchCount(navViewModel.api, countRequest)
                    }

                    JellyfinArtistType.ALBUM_ARTISTS -> {
                        val baseFilter = navViewModel.buildAlbumArtistsRequest(filterState)
                        val countRequest = baseFilter.copy(
                            limit = 0,
                            fields = null,
                            enableUserData = false,
                            enableImageTypes = null,
                            nameStartsWith = searchLetter,
                            enableTotalRecordCount = true,
                        )
                        AlbumArtistsHandler.fetchCount(navViewModel.api, countRequest)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
