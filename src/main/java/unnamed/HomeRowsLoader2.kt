/*
 * Fills the rows of an artist screen by building item queries for the current artist and writing
 * the results into the view model's shared state. Each loader reads the client, session and
 * artistId from the same viewModel and changes state only through mutableState.update with copy,
 * so other fields are kept. The top tracks and music videos rows are left unchanged when nothing
 * comes back, while the similar artists row is overwritten even by an empty list. The two album
 * loaders return a first page instead of writing state. playArtist depends on the artist having
 * been stored in state beforehand.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest

// Coroutine bodies that fill the rows of the artist screen.
public class HomeRowsLoader2(public val viewModel: ArtistViewModel) {

    // Best rated tracks of the artist; the row is only set when something was found.
    public suspend fun loadTopTracks() {
        val client = viewModel.client
        // Tracks rated below 1.0 are left out; the rest come back highest rated first, at most 10.
        val request = GetItemsRequest(
            minCommunityRating = 1.0,
            limit = 10,
            recursive = true,
            sortOrder = listOf(SortOrder.DESCENDING),
            fields = FieldSets.defaultFields,
            includeItemTypes = listOf(BaseItemKind.AUDIO),
            sortBy = listOf(ItemSortBy.COMMUNITY_RATING),
            artistIds = listOf(viewModel.artistId),
        )
        val tracks = ItemsRepository.getItems(client, request).toItemModels(client, false)
        // An empty result keeps whatever topTracks already held instead of clearing it.
        if (tracks.isNotEmpty()) {
            viewModel.mutableState.update { it.copy(topTracks = tracks) }
        }
    }

    public suspend fun loadSimilarArtists() {
        val client = viewModel.client
        val api = client.libraryApi
        val userId = viewModel.session.current()?.userId
        val artistId = viewModel.artistId
        // The artist id fills both the item id and the second, list-typed parameter; 25 is the
        // result limit.
        val request = GetSimilarItemsRequest(artistId, listOf(artistId), userId, 25, FieldSets.defaultFields)
        val items = api.getSimilarItems(request).content.items
        val similar = items.map { ItemModel.fromDto(it, client) }
        // Unlike the other rows, this is written even when the list is empty.
        viewModel.mutableState.update { it.copy(similarArtists = similar) }
    }

    // First page of the albums the artist is album artist of, newest first.
    public suspend fun loadAlbumsPage(): Any? {
        // The two sort keys pair with the two orders: newest premiere date first, then ties by
        // sort name A to Z.
        val request = GetItemsRequest(
            recursive = true,
            sortOrder = listOf(SortOrder.DESCENDING, SortOrder.ASCENDING),
            fields = FieldSets.defaultFields,
            includeItemTypes = listOf(BaseItemKind.MUSIC_ALBUM),
            sortBy = listOf(ItemSortBy.PREMIERE_DATE, ItemSortBy.SORT_NAME),
            albumArtistIds = listOf(viewModel.artistId),
        )
        // A new pager, tied to the view model's scope, is built on each call and only page 0 is
        // loaded.
        return ItemPager(viewModel.client, request, ItemsRepository, viewModel.viewModelScope).loadPage(0)
    }

    // First page of the albums the artist contributed to, newest first.
    public suspend fun loadAppearsOnPage(): Any? {
        // Differs from loadAlbumsPage only in matching contributing artists rather than album
        // artists.
        val request = GetItemsRequest(
            recursive = true,
            sortOrder = listOf(SortOrder.DESCENDING, SortOrder.ASCENDING),
            fields = FieldSets.defaultFields,
            includeItemTypes = listOf(BaseItemKind.MUSIC_ALBUM),
            sortBy = listOf(ItemSortBy.PREMIERE_DATE, ItemSortBy.SORT_NAME),
            contributingArtistIds = listOf(viewModel.artistId),
        )
        return ItemPager(viewModel.client, request, ItemsRepository, viewModel.viewModelScope).loadPage(0)
    }

    public suspend fun loadArtist(): ItemModel {
        val response = viewModel.client.userLibraryApi.getItem(viewModel.artistId, null)
        return ItemModel(response.content, false)
    }

    public suspend fun playArtist() {
        // If the artist has not been stored in state yet, the call does nothing.
        val artist = viewModel.state.value.artist
        if (artist != null) {
            viewModel.player.play(artist)
        }
    }

    public suspend fun loadMusicVideos() {
        val client = viewModel.client
        val userId = viewModel.session.current()?.userId
        // userId is null when there is no current session, and the request is sent without it.
        val request = GetItemsRequest(
            userId = userId,
            recursive = true,
            fields = FieldSets.videoFields,
            includeItemTypes = listOf(BaseItemKind.MUSIC_VIDEO),
            artistIds = listOf(viewModel.artistId),
        )
        val videos = ItemsRepository.getItems(client, request).toItemModels(client, false)
        if (videos.isNotEmpty()) {
            viewModel.mutableState.update { it.copy(musicVideos = videos) }
        }
    }
}
