package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID

/**
 * A folder's items ([itemId], those under its folders too when [recursive]) as a grid, sorted and
 * filtered as the user chooses (the grid of [ItemGridViewModel]), starting from [sortAndDirection]
 * and [filter]; a library's own grid ([keepChoice]) keeps the choice. [viewOptions] says how the
 * grid draws its cards.
 */
@HiltViewModel(assistedFactory = CollectionFolderViewModel.Factory::class)
class CollectionFolderViewModel
    @AssistedInject
    constructor(
        @ApplicationContext context: Context,
        api: ApiClient,
        serverRepository: ServerRepository,
        navigationManager: NavigationManager,
        libraryDisplayInfoDao: LibraryDisplayInfoDao,
        @Assisted itemId: String,
        @Assisted sortAndDirection: SortAndDirection?,
        @Assisted("recursive") recursive: Boolean,
        @Assisted filter: CollectionFolderFilter,
        @Assisted("keepChoice") keepChoice: Boolean,
        @Assisted val viewOptions: GridViewOptions,
    ) : ItemGridViewModel(context, api, serverRepository, navigationManager, libraryDisplayInfoDao) {
        private val folderId = itemId.toUUID()

        val sortAndDirection: StateFlow<SortAndDirection?> =
            sort.map { SortAndDirection(it.first, it.second) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        init {
            init(folderId, emptyList(), filter.filter.takeUnless { keepChoice }, recursive, sortAndDirection)
        }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        /** A photo opens the slideshow of the folder's photos (in the grid's order) at it. */
        override fun open(item: BaseItem) =
            if (item.type == BaseItemKind.PHOTO) {
                navigationManager.navigateTo(Destination.Slideshow(folderId, items.value.filter { it.type in SLIDESHOW_KINDS }.indexOf(item)))
            } else {
                super.open(item)
            }

        @AssistedFactory
        interface Factory {
            fun create(
                itemId: String,
                sortAndDirection: SortAndDirection?,
                @Assisted("recursive") recursive: Boolean,
                filter: CollectionFolderFilter,
                @Assisted("keepChoice") keepChoice: Boolean,
                viewOptions: GridViewOptions,
            ): CollectionFolderViewModel
        }
    }

/** The kinds of item that a slideshow shows. */
private val SLIDESHOW_KINDS = setOf(BaseItemKind.PHOTO, BaseItemKind.VIDEO)
