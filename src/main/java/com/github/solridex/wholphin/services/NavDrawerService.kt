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
        private val seerrService: SeerrService,
    ) {
        /** Discover shows while a Seerr server is connected. */
        val discoverEnabled: StateFlow<Boolean> get() = seerrService.active

        suspend fun getState(): NavDrawerItemState =
            withContext(Dispatchers.IO) {
                val user = serverRepository.currentUser.value
                val libraries =
                    api.userViewsApi
                        .getUserViews(userId = user?.id)
                        .content.items
                        .map { NavDrawerItem.Library(it.id, it.name ?: "", it.type, it.collectionType) }
                val all = listOf(NavDrawerItem.Favorites) + libraries + NavDrawerItem.Discover
                val pins = user?.let { serverPreferencesDao.getNavDrawerPinnedItems(it) }.orEmpty().associateBy { it.itemId }
                val (unpinned, pinned) = all.partition { pins[it.id]?.type == NavPinType.UNPINNED }
                NavDrawerItemState(
                    items = pinned.sortedBy { pins[it.id]?.order ?: Int.MAX_VALUE },
                    moreItems = unpinned,
                    discoverEnabled = seerrService.active.value,
                )
            }
    }
