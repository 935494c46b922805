/*
 * Decides, once per view model, which setup screen the app opens on. Its init first runs the app
 * upgrade step and toasts the new version when one is reported. It then restores the session and
 * replaces the setup navigation with the result. The activity draws whatever that navigation
 * holds.
 */
package com.github.solridex.wholphin

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.AppUpgradeHandler
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val preferences: DataStore<AppPreferences>,
        private val serverRepository: ServerRepository,
        private val navigationManager: SetupNavigationManager,
        private val deviceProfileService: DeviceProfileService,
        private val backdropService: BackdropService,
        private val appUpgradeHandler: AppUpgradeHandler,
    ) : ViewModel() {
        init {
            // All steps run in sequence in one coroutine, so restoreSession waits for the upgrade
            // step to return.
            viewModelScope.launch {
                appUpgradeHandler.upgradeApp()
                appUpgradeHandler.updatedVersion()?.let {
                    Toast.makeText(context, context.getString(R.string.updated_toast, it), Toast.LENGTH_SHORT).show()
                }
                restoreSession()
            }
        }

        /**
         * Shows the main content for the user who was signed in, when the settings say to sign in
         * automatically; else the users of the last server, or the server list when there is none.
         */
        suspend fun restoreSession() {
            // The preferences are read once, as they stand now.
            val prefs = preferences.data.first()
            val existing = serverRepository.current.value
            val restored =
                when {
                    // A user already current in the repository is reused instead of being restored
                    // again.
                    prefs.signInAutomatically && existing != null -> {
                        Timber.i("Hot reload restoring state")
                        existing
                    }
                    // This may still give null, which falls through to the server choice below.
                    prefs.signInAutomatically -> serverRepository.restoreSession()
                    else -> null
                }
            // Example: with automatic sign-in off and currentServerId holding the id of a saved
            // server, the result is that server's UserList. An id that doesn't parse, or for which
            // getServer returns null, gives ServerList.
            val destination =
                restored?.let { SetupDestination.AppContent(it) }
                    ?: prefs.currentServerId
                        .toUUIDOrNull()
                        ?.let { serverRepository.getServer(it) }
                        ?.let { SetupDestination.UserList(it.server) }
                    ?: SetupDestination.ServerList
            Timber.v("Restore session result=%s", destination)
            navigationManager.replace(destination)
        }
    }
