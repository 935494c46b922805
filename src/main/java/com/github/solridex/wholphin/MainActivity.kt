/*
 * Runs the app's one activity. It wires the injected services to the window and the lifecycle,
 * then draws a setup flow in Compose whose current screen is the last entry of the setup back
 * stack. The view model restores the session and picks that entry. Once the entry is AppContent,
 * the main content and the in-app screensaver are shown. An item id from a VIEW intent waits in
 * openItemId until the content reports it opened. refreshRateService's mode is copied into the
 * window's display mode for as long as the activity lives.
 */
package com.github.solridex.wholphin

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DatePlayedInvalidationService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.LatestNextUpSchedulerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlaybackLifecycleObserver
import com.github.solridex.wholphin.services.RefreshRateService
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.ServerEventListener
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.services.SuggestionsSchedulerService
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.services.UserSwitchListener
import com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService
import com.github.solridex.wholphin.ui.LocalImageUrlService
import com.github.solridex.wholphin.ui.components.InAppScreensaver
import com.github.solridex.wholphin.ui.nav.ApplicationContent
import com.github.solridex.wholphin.ui.setup.SwitchServerContent
import com.github.solridex.wholphin.ui.setup.SwitchUserContent
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var userPreferencesDataStore: DataStore<AppPreferences>

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var setupNavigationManager: SetupNavigationManager

    @Inject
    lateinit var updateChecker: UpdateChecker

    @Inject
    lateinit var playbackLifecycleObserver: PlaybackLifecycleObserver

    @Inject
    lateinit var imageUrlService: ImageUrlService

    @Inject
    lateinit var refreshRateService: RefreshRateService

    @Inject
    lateinit var userSwitchListener: UserSwitchListener

    @Inject
    lateinit var tvProviderSchedulerService: TvProviderSchedulerService

    @Inject
    lateinit var suggestionsSchedulerService: SuggestionsSchedulerService

    @Inject
    lateinit var latestNextUpSchedulerService: LatestNextUpSchedulerService

    @Inject
    lateinit var backdropService: BackdropService

    @Inject
    lateinit var serverEventListener: ServerEventListener

    @Inject
    lateinit var datePlayedInvalidationService: DatePlayedInvalidationService

    @Inject
    lateinit var screensaverService: ScreensaverService

    /**
     * Lazy: the view model is first created when onCreate reads it, with the factory that
     * Hilt_MainActivity supplies.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    /**
     * The item that a VIEW intent (from a launcher channel) asks to open, once a user is signed in.
     */
    private val openItemId = MutableStateFlow<UUID?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else, so code reached from this onCreate can use it; as it is
        // lateinit, reading it before any activity was created throws.
        instance = this
        lifecycle.addObserver(playbackLifecycleObserver)
        // Creating the view model restores the saved session.
        viewModel
        // An intent that is not ACTION_VIEW, or that lacks a parseable itemId extra, leaves null,
        // so nothing opens.
        openItemId.value = itemIdOf(intent)
        // Runs in the activity's scope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { checkForUpdatesOnStart() }
        lifecycleScope.launch {
            refreshRateService.mode.collect { mode ->
                window.attributes = window.attributes.apply { preferredDisplayModeId = mode?.modeId ?: 0 }
            }
        }
        setContent {
            val backStack by setupNavigationManager.backStack.collectAsState()
            // With a single entry the handler is off, so back reaches the activity's default
            // handling.
            BackHandler(enabled = backStack.size > 1) { setupNavigationManager.goBack() }
            CompositionLocalProvider(LocalImageUrlService provides imageUrlService) {
                val preferences by userPreferencesDataStore.data.collectAsState(initial = null)
                // Until the first preferences arrive the value is null, and the PURPLE colours are
                // used.
                WholphinTheme(preferences?.interfacePreferences?.appThemeColors ?: AppThemeColors.PURPLE) {
                    Surface(Modifier.fillMaxSize()) {
                        Box(contentAlignment = Alignment.Center) {
                            // The back stack must never be empty, because last() throws on an
                            // empty list.
                            when (val destination = backStack.last()) {
                                SetupDestination.Loading -> CircularProgressIndicator()
                                SetupDestination.ServerList -> SwitchServerContent()
                                is SetupDestination.UserList -> SwitchUserContent(destination.server)
                                is SetupDestination.AppContent -> {
                                    val itemId by openItemId.collectAsState()
                                    // Clearing the id after opening keeps the same item from
                                    // opening again; a new VIEW intent sets it anew.
                                    ApplicationContent(destination.current, itemId, onItemOpened = { openItemId.value = null })
                                }
                            }
                        }
                    }
                }
                // Shown only while the app content is the current setup screen.
                if (backStack.last() is SetupDestination.AppContent) InAppScreensaver(screensaverService, userPreferencesDataStore)
            }
        }
        screensaverService.pulse()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every user interaction reported to the activity pulses the screensaver service, as
        // onCreate does once at start.
        screensaverService.pulse()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Overwrites any pending item, so a non-VIEW intent clears one that was not yet opened.
        openItemId.value = itemIdOf(intent)
    }

    private fun itemIdOf(intent: Intent?): UUID? =
        if (intent?.action == Intent.ACTION_VIEW) intent.getStringExtra("itemId")?.toUUIDOrNull() else null

    private suspend fun checkForUpdatesOnStart() {
        val preferences = userPreferencesDataStore.data.first()
        // The preferences are read once; the method returns without checking when the feature flag
        // or the user's setting is off.
        if (!UpdateChecker.ENABLED || !preferences.autoCheckForUpdates) return
        try {
            updateChecker.checkForUpdates(preferences.updateUrl)
        } catch (ex: Exception) {
            Timber.w(ex, "Exception during update check")
        }
    }

    companion object {
        /**
         * Points at the last created MainActivity; only this class can set it.
         */
        lateinit var instance: MainActivity
            private set
    }
}
