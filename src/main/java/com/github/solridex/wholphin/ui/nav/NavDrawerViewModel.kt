/*
 * Holds the drawer's contents, its selected row and the More toggle as state flows that the drawer
 * collects. The contents come from NavDrawerService: they are loaded once at start and again on
 * every change signal, and the Discover flag is copied in from its own flow. A click first sets
 * the selected number and then asks NavigationManager to navigate. Switching users goes through
 * SetupNavigationManager instead.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.services.NavDrawerItemState
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import timber.log.Timber
import javax.inject.Inject

/**
 * The navigation drawer's entries and which of them is selected. Rows of the drawer's lists are
 * numbered over both lists (see NavDrawerItemsContent and NavDrawerMoreItemsContent); the fixed
 * rows use the negative SELECTED_* numbers.
 */
@HiltViewModel
class NavDrawerViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navDrawerService: NavDrawerService,
        private val navigationManager: NavigationManager,
        private val setupNavigationManager: SetupNavigationManager,
        private val backdropService: BackdropService,
        private val musicService: MusicService,
    ) : ViewModel() {
        // Starts with no items and Discover off until the service's first load arrives.
        private val _state = MutableStateFlow(NavDrawerItemState(emptyList(), emptyList(), false))
        val state: StateFlow<NavDrawerItemState> = _state

        // Home is the selection before any click.
        private val _selectedIndex = MutableStateFlow<Int?>(SELECTED_HOME)
        val selectedIndex: StateFlow<Int?> = _selectedIndex

        /** What the music player plays, which the drawer shows while it plays. */
        val musicState: StateFlow<MusicServiceState> = musicService.state

        private val _moreExpanded = MutableStateFlow(false)
        val moreExpanded: StateFlow<Boolean> = _moreExpanded

        init {
            viewModelScope.launch {
                // onStart emits once, so the state loads right away instead of waiting for the
                // first change.
                navDrawerService.changed.onStart { emit(Unit) }.collect {
                    try {
                        // Overwrites the loaded state's Discover flag with the current value from
                        // the flag's flow, so the state agrees with the other collector.
                        _state.value = navDrawerService.getState().copy(discoverEnabled = navDrawerService.discoverEnabled.value)
                    } catch (ex: Exception) {
                        Timber.e(ex, "Could not load the drawer's libraries")
                    }
                }
            }
            viewModelScope.launch {
                // Replaces only the flag and keeps the loaded items.
                navDrawerService.discoverEnabled.collect { enabled -> _state.update { it.copy(discoverEnabled = enabled) } }
            }
        }

        // index is the row's overall position, which drawer rows compare with selectedIndex to
        // decide whether to highlight themselves.
        fun onClickDrawerItem(
            index: Int,
            item: NavDrawerItem,
        ) {
            _selectedIndex.value = index
            navigationManager.navigateTo(item.destination)
        }

        // selected is one of the SELECTED_* numbers; Home goes through goToHome and every other
        // destination goes through navigateTo.
        fun onClickFixed(
            selected: Int,
            destination: Destination,
        ) {
            _selectedIndex.value = selected
            if (destination == Destination.Home) navigationManager.goToHome() else navigationManager.navigateTo(destination)
        }

        // Flips whether the More part of the drawer is expanded.
        fun toggleMore() = _moreExpanded.update { !it }

        // Opens the user list for the given server in setup navigation.
        fun switchUser(server: JellyfinServer) = setupNavigationManager.navigateTo(SetupDestination.UserList(server))

        // All negative, so none of them can equal a row position in the second list, which is
        // index plus size plus 1 and so at least 1.
        companion object {
            const val SELECTED_SEARCH = -1
            const val SELECTED_HOME = -2
            const val SELECTED_SETTINGS = -3
            const val SELECTED_NOW_PLAYING = -4
        }
    }

/**
 * Maps each drawer item to the page it opens; a Library opens its media item using its id, type
 * and collection type.
 */
val NavDrawerItem.destination: Destination
    get() =
        when (this) {
            NavDrawerItem.Favorites -> Destination.Favorites
            NavDrawerItem.Discover -> Destination.Discover
            is NavDrawerItem.Library -> Destination.MediaItem(itemId, type, collectionType)
        }
