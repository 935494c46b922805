/*
 * Backs a folder's grid. ItemGridViewModel loads, sorts and filters the items, and this class adds
 * per-library saved view options, image URLs, the card menu and photo slideshows. The services
 * come from injection, and the folder's own arguments from Factory.create. View options are read
 * from and written to the current user's LibraryDisplayInfo row for the folder on the IO
 * dispatcher, and saving creates that row when it is missing.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.serializer.toUUID

/**
 * A folder's items ([itemId], those under its folders too when [recursive]; of [includeItemTypes]
 * where given) as a grid, sorted and filtered as the user chooses (the grid of [ItemGridViewModel]),
 * starting from [sortAndDirection] and [filter]; a library's own grid ([keepChoice]) keeps the
 * choice, any other grid has [filter] for good. [viewOptions] says how the grid draws its cards
 * until the user chooses its view options ([savedViewOptions], kept per library). A card's
 * more-menu does its work through [menu].
 */
@HiltViewModel(assistedFactory = CollectionFolderViewModel.Factory::class)
class CollectionFolderViewModel
    /**
     * Dagger needs distinct identifiers on assisted parameters of the same type, hence the names
     * on the two Booleans; the Factory's matching names pair them up.
     */
    @AssistedInject
    constructor(
        @ApplicationContext context: Context,
        api: ApiClient,
        serverRepository: ServerRepository,
        navigationManager: NavigationManager,
        libraryDisplayInfoDao: LibraryDisplayInfoDao,
        favoriteWatchManager: FavoriteWatchManager,
        mediaManagementService: MediaManagementService,
        mediaReportService: MediaReportService,
        @Assisted itemId: String,
        @Assisted sortAndDirection: SortAndDirection?,
        @Assisted("recursive") recursive: Boolean,
        @Assisted filter: CollectionFolderFilter,
        @Assisted("keepChoice") private val keepChoice: Boolean,
        @Assisted val viewOptions: ViewOptions,
        @Assisted includeItemTypes: List<BaseItemKind>,
    ) : ItemGridViewModel(context, api, serverRepository, navigationManager, libraryDisplayInfoDao) {
        // The folder's id as a UUID, used for the saved display info and the slideshow.
        private val folderId = itemId.toUUID()
        private val imageApi = api.imageApi
        // Read through value at each use, so a later change of user is seen; with no user, nothing
        // is read or saved.
        private val user = serverRepository.currentUser
        private val dao = libraryDisplayInfoDao

        private val _savedViewOptions = MutableStateFlow<ViewOptions?>(null)
        val savedViewOptions: StateFlow<ViewOptions?> = _savedViewOptions

        // Mirrors the base sort as a SortAndDirection. It starts as null and updates eagerly for
        // as long as viewModelScope lives.
        val sortAndDirection: StateFlow<SortAndDirection?> =
            sort.map { SortAndDirection(it.first, it.second) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Created before init; after each change it repeats the grid's load.
        val menu = CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, mediaReportService) { load() }

        // Must stay below the property declarations, because Kotlin runs initializers in order and
        // folderId is read here. Inside init, sortAndDirection names the constructor argument, not
        // the property above. A library's own grid passes no filter, and any other grid passes its
        // fixed one.
        init {
            init(folderId, includeItemTypes, filter.filter.takeUnless { keepChoice }, recursive, sortAndDirection)
        }

        /** Shows the library's saved view options, read each time the grid shows: another grid of the library (a genre's) may have changed them. */
        fun readViewOptions() {
            viewModelScope.launch(Dispatchers.IO) {
                // Nothing changes when there is no user, no saved row, or no view options in the
                // row; the value already shown stays.
                user.value?.let { dao.getItem(it, folderId) }?.viewOptions?.let { _savedViewOptions.value = it }
            }
        }

        /** Shows [options] and keeps them in the library's display settings. */
        fun saveViewOptions(options: ViewOptions) {
            // Set before the write, so the grid redraws at once.
            _savedViewOptions.value = options
            val current = user.value ?: return
            // The row is read and saved on IO, and only viewOptions changes in an existing row;
            // its stored sort and filter are kept.
            viewModelScope.launch(Dispatchers.IO) {
                // Another grid of the library (a genre's) saves none of its own sort and filter.
                val info =
                    dao.getItem(current, folderId)
                        ?: if (keepChoice) {
                            // A new row for the library's own grid records the sort and filter in
                            // force at this moment.
                            LibraryDisplayInfo(current.rowId, folderId.toString(), sort.value.first, sort.value.second, filter.value)
                        } else {
                            // Example: saving from a genre grid of a library with no row yet
                            // writes name ascending and an empty filter, not the genre filter.
                            LibraryDisplayInfo(current.rowId, folderId.toString(), ItemSortBy.SORT_NAME, SortOrder.ASCENDING, GetItemsFilter())
                        }
                dao.saveItem(info.copy(viewOptions = options))
            }
        }

        /** The URL of [item]'s image of [type], its series' where [series] and it is an episode. */
        fun imageUrl(
            item: BaseItem,
            type: ViewOptionImageType,
            series: Boolean,
        ): String {
            // Example: an episode with series on uses its seriesId's image, and falls back to its
            // own id when seriesId is null.
            val id = if (series && item.type == BaseItemKind.EPISODE) item.data.seriesId ?: item.id else item.id
            // Every type other than THUMB asks for the primary image.
            return imageApi.getItemImageUrl(id, if (type == ViewOptionImageType.THUMB) ImageType.THUMB else ImageType.PRIMARY)
        }

        // Handed to the card menu as its navigateTo.
        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        /** A photo opens the slideshow of the folder's photos (in the grid's order) at it. */
        override fun open(item: BaseItem) =
            if (item.type == BaseItemKind.PHOTO) {
                // The index counts only photos and videos. Example: items [video A, folder B,
                // photo C] give the list [A, C], so photo C opens at 1.
                navigationManager.navigateTo(Destination.Slideshow(folderId, items.value.filter { it.type in SLIDESHOW_KINDS }.indexOf(item)))
            } else {
                super.open(item)
            }

        @AssistedFactory
        interface Factory {
            /**
             * Called from hiltViewModel's creation callback in CollectionFolderGrid; the names and
             * identifiers must match the constructor's assisted parameters.
             */
            fun create(
                itemId: String,
                sortAndDirection: SortAndDirection?,
                @Assisted("recursive") recursive: Boolean,
                filter: CollectionFolderFilter,
                @Assisted("keepChoice") keepChoice: Boolean,
                viewOptions: ViewOptions,
                includeItemTypes: List<BaseItemKind>,
            ): CollectionFolderViewModel
        }
    }

/** The kinds of item that a slideshow shows. */
private val SLIDESHOW_KINDS = setOf(BaseItemKind.PHOTO, BaseItemKind.VIDEO)
