/*
 * Gives the main content its back stack, the backdrop URL and the user's preferences as state
 * flows that start collecting at once in the view model's scope and hold null until their first
 * value. It also owns a ViewModelStore for each back-stack entry, which entryStore and clearLeft
 * keep in step with the stack. openItem fetches an item from the server and pushes its destination
 * over home.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.datastore.core.DataStore
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.BackdropStyle
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * The back stack of the main content, from the NavigationManager, and items opened by intents.
 */
@HiltViewModel
class ApplicationContentViewModel
    /**
     * Hilt supplies all four; preferences is not kept as a field and is read only to build the
     * backdrop and userPreferences flows.
     */
    @Inject
    constructor(
        private val navigationManager: NavigationManager,
        private val api: ApiClient,
        private val backdropService: BackdropService,
        preferences: DataStore<AppPreferences>,
    ) : ViewModel() {
        val backStack: StateFlow<List<Destination>> = navigationManager.backStack

        /** The backdrop's URL, unless the settings turn backdrops off. */
        val backdrop: StateFlow<String?> =
            combine(backdropService.backdrop, preferences.data) { url, prefs ->
                url.takeIf { prefs.interfacePreferences.backdropStyle != BackdropStyle.BACKDROP_NONE }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        /** The user's settings, for the pages that take them. */
        val userPreferences: StateFlow<UserPreferences?> =
            preferences.data.map { UserPreferences(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        fun clearBackdrop() = backdropService.clearBackdrop()

        /** Each back-stack entry's view-model store, in the stack's order; [left] holds those of entries gone. */
        private val entryStores = mutableListOf<Pair<Destination, ViewModelStore>>()
        // Filled only by entryStore and emptied by clearLeft, so a popped entry's view models stay
        // alive between those two calls.
        private val left = mutableListOf<ViewModelStore>()

        /**
         * The view-model store of [backStack]'s last entry, its own while the entry stays on the stack:
         * entries still in place keep theirs, new ones get new ones, and those of entries gone wait in
         * [left] until [clearLeft].
         */
        fun entryStore(backStack: List<Destination>): ViewModelStore {
            // Counts the common prefix by identity, not equality. With stores for [Home, A, B] and
            // a new stack [Home, A, C], kept is 2. An equal but newly created destination at a
            // place still counts as new, and zip stops at the shorter list.
            val kept = entryStores.zip(backStack).takeWhile { (entry, destination) -> entry.first === destination }.size
            // Removes from the end, so in the example B's store moves to left.
            while (entryStores.size > kept) left += entryStores.removeAt(entryStores.lastIndex).second
            // In the example C gets a new store. After a plain pop to [Home, A], nothing is added
            // and A's own store is returned.
            backStack.drop(kept).forEach { entryStores += it to ViewModelStore() }
            // The stack must hold at least one entry; otherwise the list is empty here and last()
            // throws.
            return entryStores.last().second
        }

        /** Clears the view models of the entries that left the back stack, once their pages are gone. */
        fun clearLeft() {
            left.forEach { it.clear() }
            // Emptied after clearing so that a later call does not clear the same stores again.
            left.clear()
        }

        override fun onCleared() {
            clearLeft()
            entryStores.forEach { it.second.clear() }
        }

        fun goBack() = navigationManager.goBack()

        /**
         * Shows the item over home, as its MediaItem destination (the item's type comes from the
         * server).
         */
        suspend fun openItem(itemId: UUID) {
            try {
                // Fetched before any navigation, so a failed request leaves the back stack as it
                // was.
                val item = api.userLibraryApi.getItem(itemId).content
                navigationManager.goToHome()
                navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.collectionType))
            } catch (ex: Exception) {
                // Any failure is only logged, and the caller gets no error.
                Timber.w(ex, "Could not open item %s", itemId)
            }
        }
    }
