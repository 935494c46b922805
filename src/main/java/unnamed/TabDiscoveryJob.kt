/*
 * Persists tab settings. TabDiscoveryJob toggles includeDiscover, saves it per server, mirrors it
 * in view model state and, when enabled, saves the selected tab. RememberTabJob waits for
 * initialization, then stores the tab index on Dispatchers.Default.
 */
package unnamed

import java.util.concurrent.CancellationException

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabDiscoveryJob(private val viewModel: DiscoverViewModel) {
    suspend fun run() {
        try {
            // Each run inverts the current flag, so true becomes false.
            val newVal = !viewModel.state.value.includeDiscover
            Log2.instance.log("newIncludeDiscover=%s", newVal)
            val currentServerId = viewModel.sessionManager.currentSession()?.serverId

            // With no session the preference write is skipped, but the in-memory state below still
            // toggles.
            if (currentServerId != null) {
                val preferences = viewModel.preferences
                preferences.store.update { settings ->
                    preferences.withIncludeDiscover(settings, newVal, currentServerId)
                }
            }
            viewModel.mutableState.update { it.copy(includeDiscover = newVal) }

            if (newVal) {
                viewModel.selectedTabId?.let { tabId ->
                    if (isValidTabId(tabId)) {
                        // The save is launched in viewModelScope, so run does not wait for it.
                        viewModel.viewModelScope.launch { viewModel.saveTab(tabId) }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not caught by the generic handler and shown as an error
            // toast.
            throw e
        } catch (e: Exception) {
            Log2.instance.e(e, "Exception discover")
            viewModel.context.showToast("An error occurred: ${e.localizedMessage}")
        }
    }
}

class RememberTabJob(private val viewModel: TabbedViewModel, private val index: Int) {
    suspend fun run() {
        // Suspends until the initializer is ready before checking shouldRememberTab.
        viewModel.initializer.awaitReady()
        if (!viewModel.shouldRememberTab()) {
            return
        }
        Log2.instance.log("Saving remembered tab for %s: %s", viewModel.screenKey, index)
        val tabStore = viewModel.tabStore
        val screenKey = viewModel.screenKey
        withContext(Dispatchers.Default) {
            tabStore.saveRememberedTab(screenKey, index)
        }
    }
}
