/*
 * Loads a library's genres for a genre grid. init asks the genres API for the genres of the given
 * item kinds under a parent. For each genre it then fetches one matching item that has a backdrop
 * and builds an image URL from it. The results land in genres and the progress in loading, which
 * moves from Pending to Loading to Success or Error and keeps the load from running twice.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.genresApi
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/** A genre of a library, shown with the backdrop of one of its items. */
data class Genre(
    val id: UUID,
    val name: String,
    val imageUrl: String?,
)

/** The genres of a library's items, by name; a genre opens its items. */
@HiltViewModel
class GenreViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
    ) : ViewModel() {
        // Stays empty until the whole load finishes, since the list is set in one step and not
        // genre by genre.
        private val _genres = MutableStateFlow<List<Genre>>(emptyList())
        val genres: StateFlow<List<Genre>> = _genres

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        /** Loads the genres of the items of [includeItemTypes] under [parentId] once. */
        fun init(
            parentId: UUID,
            includeItemTypes: List<BaseItemKind>,
        ) {
            // Only the first call loads. Later calls return at once, even after an Error, and
            // their arguments are ignored.
            if (_loading.value != LoadingState.Pending) return
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    // Null when no user is signed in; the requests are then sent without a user
                    // id.
                    val userId = serverRepository.currentUser.value?.id
                    _genres.value =
                        api.genresApi
                            .getGenres(parentId = parentId, userId = userId, includeItemTypes = includeItemTypes)
                            .content.items
                            .map { genre ->
                                val withBackdrop =
                                    api.itemsApi
                                        .getItems(
                                            userId = userId,
                                            parentId = parentId,
                                            recursive = true,
                                            includeItemTypes = includeItemTypes,
                                            genreIds = listOf(genre.id),
                                            imageTypes = listOf(ImageType.BACKDROP),
                                            limit = 1,
                                        ).content.items
                                        .firstOrNull()
                                // A genre with no name gets an empty string, and with no item
                                // carrying a backdrop its imageUrl is null.
                                Genre(genre.id, genre.name ?: "", withBackdrop?.let { api.imageApi.getItemImageUrl(it.id, ImageType.BACKDROP) })
                            }
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the genres of %s", parentId)
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }
    }
