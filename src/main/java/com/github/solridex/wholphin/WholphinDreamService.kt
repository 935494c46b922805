/*
 * Runs the screensaver that the system starts as a dream. The service drives its own lifecycle:
 * CREATED in onCreate, STARTED once attached to a window, RESUMED while dreaming, and DESTROYED at
 * the end. lifecycleScope and the Compose content follow those states. The session is restored
 * when no user is current, and the screen draws only once both a current user and the preferences
 * are at hand.
 */
package com.github.solridex.wholphin

import android.service.dreams.DreamService
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.core.DataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.ui.components.DreamContent
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * The system screensaver: the screensaver's pictures of the signed-in server's library, in a
 * ComposeView. A DreamService is no ComponentActivity, so it is itself the lifecycle, saved-state
 * and view-model owner of its view tree.
 */
@AndroidEntryPoint(DreamService::class)
class WholphinDreamService :
    Hilt_WholphinDreamService(),
    LifecycleOwner,
    SavedStateRegistryOwner,
    ViewModelStoreOwner {
    @Inject
    lateinit var serverRepository: ServerRepository

    @Inject
    lateinit var screensaverService: ScreensaverService

    @Inject
    lateinit var preferencesDataStore: DataStore<AppPreferences>

    @Inject
    lateinit var okHttpClient: OkHttpClient

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry
    override val viewModelStore = ViewModelStore()

    override fun onCreate() {
        super.onCreate()
        // Runs while the lifecycle is still INITIALIZED, before the CREATED step; null means there
        // is no saved state to restore.
        savedStateController.performRestore(null)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // With no app open, the session saved at the last sign-in is restored here.
        if (serverRepository.current.value == null) {
            // Tied to the service's lifecycle, so the restore is cancelled if the service is
            // destroyed first.
            lifecycleScope.launch { serverRepository.restoreSession() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Non-interactive: the system ends the dream on user input instead of passing the input to
        // the content.
        isInteractive = false
        isFullscreen = true
        // The owners go on the decor view before the ComposeView is added, since Compose looks
        // them up through its parents when attached and fails without a lifecycle owner.
        window.decorView.let {
            it.setViewTreeLifecycleOwner(this)
            it.setViewTreeSavedStateRegistryOwner(this)
            it.setViewTreeViewModelStoreOwner(this)
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        setContentView(ComposeView(this).apply { setContent { DreamScreen() } })
    }

    override fun onDreamingStarted() {
        super.onDreamingStarted()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onDreamingStopped() {
        super.onDreamingStopped()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onDestroy() {
        // The state goes to DESTROYED first, which cancels lifecycleScope; the view models are
        // cleared after that.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        viewModelStore.clear()
        super.onDestroy()
    }

    /** Drawn only while a server is current, once the preferences are read. */
    @Composable
    private fun DreamScreen() {
        // Starts from the current value so a signed-in user shows at once, then follows changes
        // through the observer below.
        var current by remember { mutableStateOf(serverRepository.current.value) }
        DisposableEffect(serverRepository) {
            val observer = Observer<CurrentUser?> { current = it }
            // observeForever is not tied to a lifecycle, so onDispose must remove the observer or
            // it outlives the composition.
            serverRepository.current.observeForever(observer)
            onDispose { serverRepository.current.removeObserver(observer) }
        }
        // While no user is current nothing is drawn, and the state remembered below is dropped, so
        // the preferences are read again when a user returns.
        if (current == null) return
        var preferences by remember { mutableStateOf<AppPreferences?>(null) }
        // Reads the preferences once, so changes made while dreaming are not picked up.
        LaunchedEffect(this) { preferences = preferencesDataStore.data.first() }
        val appPreferences = preferences ?: return
        WholphinTheme(appPreferences.interfacePreferences.appThemeColors) {
            DreamContent(screensaverService, appPreferences)
        }
    }
}
