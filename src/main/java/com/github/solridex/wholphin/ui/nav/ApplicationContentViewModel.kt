package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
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
    @Inject
    constructor(
        private val navigationManager: NavigationManager,
        private val api: ApiClient,
    ) : ViewModel() {
        val backStack: StateFlow<List<Destination>> = navigationManager.backStack

        fun goBack() = navigationManager.goBack()

        /**
         * Shows the item over home, as its MediaItem destination (the item's type comes from the
         * server).
         */
        suspend fun openItem(itemId: UUID) {
            try {
                val item = api.userLibraryApi.getItem(itemId).content
                navigationManager.goToHome()
                navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.collectionType))
            } catch (ex: Exception) {
                Timber.w(ex, "Could not open item %s", itemId)
            }
        }
    }
