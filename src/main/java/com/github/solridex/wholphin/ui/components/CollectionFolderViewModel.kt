package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * A library (collection folder): its items sorted by name, and what a click on one opens.
 */
@HiltViewModel
class CollectionFolderViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
    ) : ViewModel() {
        private val _items = MutableStateFlow<List<BaseItem>>(emptyList())
        val items: StateFlow<List<BaseItem>> = _items

        private var folderId: UUID? = null

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        /** Loads the items of the library [itemId] once. */
        fun init(itemId: UUID) {
            if (_loading.value != LoadingState.Pending) return
            folderId = itemId
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    val userId = serverRepository.current.value?.user?.id
                    _items.value =
                        api.itemsApi
                            .getItems(
                                userId = userId,
                                parentId = itemId,
                                sortBy = listOf(ItemSortBy.SORT_NAME),
                                sortOrder = listOf(SortOrder.ASCENDING),
                            ).content.items
                            .map { BaseItem.from(it, api) }
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the library %s", itemId)
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        fun open(item: BaseItem) =
            navigationManager.navigateTo(
                if (item.type == BaseItemKind.PHOTO) {
                    // A photo opens the slideshow of the folder's photos (in the grid's order) at it.
                    Destination.Slideshow(folderId!!, _items.value.filter { it.type in SLIDESHOW_KINDS }.indexOf(item))
                } else {
                    Destination.MediaItem(item.id, item.type, item.data.collectionType)
                },
            )
    }

/** The kinds of item that a slideshow shows. */
private val SLIDESHOW_KINDS = setOf(BaseItemKind.PHOTO, BaseItemKind.VIDEO)
