/*
 * Loads the studios of a library once, from init, and turns each server entry into a Studio with
 * an id, a name and an optional logo URL. studios holds the result, and loading moves from Loading
 * to Success or Error. Nothing in this class starts the load again, so a retry needs a new view
 * model.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.studiosApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import timber.log.Timber
import java.util.UUID

/** A studio of a library's items, with its logo when the server has one. */
data class Studio(
    val id: UUID,
    val name: String,
    val imageUrl: String?,
)

/** The studios of the items of [includeItemTypes] in the library [itemId], by name. */
@HiltViewModel(assistedFactory = StudioViewModel.Factory::class)
class StudioViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val imageUrlService: ImageUrlService,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        @Assisted private val itemId: UUID,
        @Assisted private val includeItemTypes: List<@JvmWildcard BaseItemKind>,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(
                itemId: UUID,
                includeItemTypes: List<@JvmWildcard BaseItemKind>,
            ): StudioViewModel
        }

        private val _studios = MutableStateFlow<List<Studio>>(emptyList())
        val studios: StateFlow<List<Studio>> = _studios

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        init {
            viewModelScope.launch {
                try {
                    // userId is null when no user is signed in and is passed on as is.
                    _studios.value =
                        api.studiosApi
                            .getStudios(parentId = itemId, userId = serverRepository.currentUser.value?.id, includeItemTypes = includeItemTypes)
                            .content.items
                            .map { studio ->
                                val logo = studio.imageTags?.get(ImageType.PRIMARY)?.let { api.imageApi.getItemImageUrl(studio.id, ImageType.PRIMARY) }
                                // A studio with no name gets an empty string instead of null.
                                Studio(studio.id, studio.name ?: "", logo)
                            }
                    // Success is set only after studios is filled, so anything that waits for
                    // Success sees the list.
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the studios of %s", itemId)
                    // On failure, studios keeps its empty start value and the error is kept for
                    // the screen.
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }
    }
