/*
 * Builds the drawer's entries by putting Favorites, the user's libraries from the server and
 * Discover together. They are then split by the pins stored per user: entries marked unpinned go
 * to moreItems, and the rest are sorted by their saved order. savePins writes those pins and
 * signals changed, so the drawer reloads through getState.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.ServerPreferencesDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.NavPinType
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the navigation drawer's entries: favorites and the user's libraries from the server, in
 * the order the user pinned them; the ones unpinned go under "more".
 */
@Singleton
class NavDrawerService
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val serverPreferencesDao: ServerPreferencesDao,
        /** The Seerr connection, which also fills the home page's discover rows. */
        val seerrService: SeerrService,
    ) {
        /** Discover shows while a Seerr server is connected. */
        val discoverEnabled: StateFlow<Boolean> get() = seerrService.active
        // The one spare slot lets tryEmit succeed without suspending while a collector is busy. A
        // second signal in that time is dropped, and the pending one already asks for a reload.
        private val _changed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** Emits when the current user's pins change ([savePins]); the drawer loads its entries again. */
        val changed: SharedFlow<Unit> = _changed

        /** Saves [pinned], in their order, as the drawer's entries and [unpinned] as those under "more". */
        suspend fun savePins(
            pinned: List<NavDrawerItem>,
            unpinned: List<NavDrawerItem>,
        ) {
            // With no user signed in, nothing is saved and no change is signalled.
            val user = serverRepository.currentUser.value ?: return
            // Orders run on across both lists: with 3 pinned and 2 unpinned entries, the pinned
            // rows get 0, 1 and 2 and the unpinned ones 3 and 4.
            val rows =
                pinned.mapIndexed { i, it -> NavDrawerPinnedItem(user.rowId, it.id, NavPinType.PINNED, i) } +
                    unpinned.mapIndexed { i, it -> NavDrawerPinnedItem(user.rowId, it.id, NavPinType.UNPINNED, pinned.size + i) }
            // The write runs on the IO dispatcher and finishes before changed fires, so a reload
            // sees the new pins.
            withContext(Dispatchers.IO) { serverPreferencesDao.saveNavDrawerPinnedItems(*rows.toTypedArray()) }
            _changed.tryEmit(Unit)
        }

        suspend fun getState(): NavDrawerItemState =
            withContext(Dispatchers.IO) {
                // With no user, no pins are read, so every entry counts as pinned and keeps its
                // base order.
                val user = serverRepository.currentUser.value
                val libraries =
                    api.userViewsApi
                        .getUserViews(userId = user?.id)
                        .content.items
                        .map { NavDrawerItem.Library(it.id, it.name ?: "", it.type, it.collectionType) }
                val all = listOf(NavDrawerItem.Favorites) + libraries + NavDrawerItem.Discover
                // Pins are keyed by item id, and when an id occurs twice the last pin is kept.
                val pins = user?.let { serverPreferencesDao.getNavDrawerPinnedItems(it) }.orEmpty().associateBy { it.itemId }
                // partition puts the matches first, so only entries explicitly unpinned go under
                // "more", and a new library with no pin shows in the drawer.
                val (unpinned, pinned) = all.partition { pins[it.id]?.type == NavPinType.UNPINNED }
                // sortedBy is stable, so entries without a saved order sort last at Int.MAX_VALUE
                // in their base order: Favorites, then the libraries, then Discover.
                // discoverEnabled is read once here, and discoverEnabled the flow gives its
                // changes.
                NavDrawerItemState(
                    items = pinned.sortedBy { pins[it.id]?.order ?: Int.MAX_VALUE },
                    moreItems = unpinned,
                    discoverEnabled = seerrService.active.value,
                )
            }
    }
