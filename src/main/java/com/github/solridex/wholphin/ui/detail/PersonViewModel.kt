package com.github.solridex.wholphin.ui.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.slimItemFields
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.ExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * A person's page: the person, and the items they are in, a row per kind, newest first.
 */
@HiltViewModel
class PersonViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
    ) : ViewModel() {
        private val _loading = MutableStateFlow<DataLoadingState<BaseItem>>(DataLoadingState.Pending)
        val loading: StateFlow<DataLoadingState<BaseItem>> = _loading

        val rows = MutableStateFlow<List<HomeRow>>(emptyList())

        fun init(personId: UUID) {
            if (_loading.value != DataLoadingState.Pending) return
            _loading.value = DataLoadingState.Loading
            viewModelScope.launch {
                try {
                    val person = BaseItem.from(api.userLibraryApi.getItem(personId).content, api)
                    val items =
                        api.itemsApi
                            .getItems(
                                personIds = listOf(personId),
                                recursive = true,
                                includeItemTypes = KINDS.keys,
                                sortBy = listOf(ItemSortBy.PRODUCTION_YEAR, ItemSortBy.SORT_NAME),
                                sortOrder = listOf(SortOrder.DESCENDING, SortOrder.ASCENDING),
                                fields = slimItemFields,
                            ).content.items
                            .map { BaseItem.from(it, api, true) }
                    rows.value = itemRows(items)
                    _loading.value = DataLoadingState.Success(person)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the person %s", personId)
                    _loading.value = DataLoadingState.Error(ex)
                }
            }
        }

        /** The rows of [items]: one per kind, in the order of [KINDS], none for a kind without items. */
        internal fun itemRows(items: List<BaseItem>): List<HomeRow> {
            val byKind = items.groupBy { it.type }
            return KINDS.mapNotNull { (kind, title) -> byKind[kind]?.let { HomeRow(context.getString(title), it) } }
        }

        fun setFavorite(favorite: Boolean) {
            val person = (_loading.value as? DataLoadingState.Success)?.data ?: return
            viewModelScope.launch(ExceptionHandler()) {
                val userData = favoriteWatchManager.setFavorite(person.id, favorite)
                _loading.value = DataLoadingState.Success(person.copy(data = person.data.copy(userData = userData)))
            }
        }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        companion object {
            private val KINDS =
                linkedMapOf(
                    BaseItemKind.MOVIE to R.string.movies,
                    BaseItemKind.SERIES to R.string.tv_shows,
                    BaseItemKind.EPISODE to R.string.episodes,
                )
        }
    }
