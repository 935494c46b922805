/*
 * Holds the home page's rows and the actions on their cards. Rows come from
 * homeSettingsService.loadRows for the current user. They reload at start, when home settings
 * change, on retry, when latestNextUpService reports a change for this user, and after a removal
 * from Next Up or Continue Watching. showMoreDialog builds a card's more-menu, whose actions
 * either fill the dialog flows the page observes or patch rows in place. Watch and favourite
 * changes swap a card's user data, and deleteItem drops the item.
 */
package com.github.solridex.wholphin.ui.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ExceptionHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import org.jellyfin.sdk.model.api.UserItemDataDto
import java.util.UUID
import javax.inject.Inject

/**
 * The home page: its rows (from [HomeSettingsService]) and what a click on an item opens.
 */
@HiltViewModel
class HomeViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val mediaReportService: MediaReportService,
        private val navDrawerService: NavDrawerService,
        private val homeSettingsService: HomeSettingsService,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val datePlayedService: DatePlayedService,
        private val backdropService: BackdropService,
        private val userPreferencesService: UserPreferencesService,
        private val mediaManagementService: MediaManagementService,
        private val latestNextUpService: LatestNextUpService,
        private val musicService: MusicService,
    ) : ViewModel() {
        private val _rows = MutableStateFlow<List<HomeRow>>(emptyList())
        val rows: StateFlow<List<HomeRow>> = _rows

        // Starts at Loading rather than Pending, because the first load begins in init.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        init {
            viewModelScope.launch { load() }
            // Loads the rows again whenever the home settings change them.
            viewModelScope.launch { homeSettingsService.changes.drop(1).collect { load() } }
            viewModelScope.launch {
                // Reloads only when the changed user is the signed-in one.
                latestNextUpService.changed.collect { userId ->
                    if (userId == serverRepository.current.value?.user?.id) load()
                }
            }
        }

        /** Loads the rows again, after a failed load. */
        fun retry() {
            _loading.value = LoadingState.Loading
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            // With no current server the load returns at once, and loading keeps its value
            // (Loading at start).
            val current = serverRepository.current.value ?: return
            try {
                // On failure the old rows stay in _rows; only loading turns to Error, and the page
                // shows the error instead of them.
                _rows.value = homeSettingsService.loadRows(current.user.id)
                _loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the home page")
                _loading.value = LoadingState.Error(ex)
            }
        }

        /** Shows the backdrop of the item that took the focus. */
        fun onFocus(item: BaseItem) = backdropService.submit(item)

        fun open(item: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

        fun openDiscovered(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))

        /** An item's more-menu (a long press on its card), the dialog it opens (media information, play with), the item asked about before it is deleted, the one added to a playlist. */
        val dialog = MutableStateFlow<DialogParams?>(null)
        val followUp = MutableStateFlow<DialogParams?>(null)
        val deleting = MutableStateFlow<BaseItem?>(null)
        val addToPlaylist = MutableStateFlow<UUID?>(null)

        /** The more-menu of the card at [position]: a card of the Next Up row offers to keep its series out of Next Up. */
        fun showMoreDialog(
            position: RowColumn,
            item: BaseItem,
        ) {
            // A row is recognized by comparing its title with the localized string, and
            // position.row indexes _rows directly because the page maps rows one to one. Example:
            // a card at RowColumn(0, 2) under a row titled Next Up gets the remove-from-Next-Up
            // action.
            val inNextUp = _rows.value.getOrNull(position.row)?.title == context.getString(R.string.next_up)
            val inContinueWatching = _rows.value.getOrNull(position.row)?.title == context.getString(R.string.continue_watching)
            dialog.value =
                buildMoreDialog(
                    context,
                    item,
                    mediaManagementService.canDelete(item),
                    true,
                    MoreDialogActions(
                        navigateTo = navigationManager::navigateTo,
                        onClickWatch = { itemId, played -> change(itemId) { favoriteWatchManager.setWatched(itemId, played) } },
                        onClickFavorite = { itemId, favorite -> change(itemId) { favoriteWatchManager.setFavorite(itemId, favorite) } },
                        onClickAddPlaylist = { addToPlaylist.value = it },
                        onClickDelete = { deleting.value = it },
                        onClickRemoveNextUp = if (inNextUp) ::removeFromNextUp else null,
                        showDialog = { followUp.value = it },
                        onClickGoTo = ::open,
                        onClickRemoveContinueWatching = if (inContinueWatching) ::removeFromContinueWatching else null,
                        onClickSendMediaInfo = mediaReportService::sendMediaReportFor,
                        onClickAddToQueue = { viewModelScope.launch(ExceptionHandler()) { musicService.addToQueue(it) } },
                    ),
                )
        }

        /** Takes [item] out of the user's Continue Watching; the rows load again without it. */
        fun removeFromContinueWatching(item: BaseItem) {
            viewModelScope.launch(ExceptionHandler()) {
                favoriteWatchManager.removeFromContinueWatching(item.id)
                // Tells latestNextUpService that this user's data changed before the rows reload.
                serverRepository.current.value?.let { latestNextUpService.invalidate(it.user.id) }
                load()
            }
        }

        /** Keeps the series of the episode [item] out of the user's Next Up; the rows load again without it. */
        fun removeFromNextUp(item: BaseItem) {
            // Without a signed-in user, or for an item with no seriesId, nothing happens.
            val userId = serverRepository.current.value?.user?.id ?: return
            val seriesId = item.data.seriesId ?: return
            viewModelScope.launch(ExceptionHandler()) {
                latestNextUpService.removeFromNextUp(userId, seriesId)
                load()
            }
        }

        /** Plays [item] from where the user stopped; a folder (a series, a box set) opens instead. */
        fun play(item: BaseItem) =
            if (item.data.isFolder == true) open(item) else navigationManager.navigateTo(Destination.Playback(item.id, item.playbackPosition.inWholeMilliseconds))

        /** The signed-in user's preferences, as the page reads them (clock, logos). */
        suspend fun preferences() = UserPreferences(userPreferencesService.getCurrent())

        /** Deletes [item] on the server; it leaves the rows. */
        fun deleteItem(item: BaseItem) {
            viewModelScope.launch(ExceptionHandler()) {
                mediaManagementService.deleteItem(item)
                // Runs only after the server delete returns. The item leaves every row, and rows
                // left with neither items nor discovered titles are dropped. If the delete throws,
                // the rows are left untouched.
                _rows.value = _rows.value.map { row -> row.copy(items = row.items.filter { it.id != item.id }) }.filter { it.items.isNotEmpty() || it.discovered.isNotEmpty() }
            }
        }

        /** Runs [update] on the server; the cards of [itemId] take the user data it answers. */
        private fun change(
            itemId: UUID,
            update: suspend () -> UserItemDataDto,
        ) {
            viewModelScope.launch(ExceptionHandler()) {
                // The rows change only with the server's answer. Every card of itemId, in whatever
                // row it appears, gets a copy with the new user data, while other cards stay the
                // same objects.
                val userData = update()
                _rows.value =
                    _rows.value.map { row ->
                        row.copy(items = row.items.map { if (it.id == itemId) it.copy(data = it.data.copy(userData = userData)) else it })
                    }
            }
        }
    }
