/*
 * Builds a ListState from the ids of the view model's current items and stores it in the place
 * chosen by mode. It then records that place as the repository's settings source and shows a
 * toast.
 */
package unnamed

import com.github.solridex.wholphin.R

/**
 * Saves the home settings locally (mode 0) or to the server profile
 */
class HomeSettingsSaveCoroutine(
    private val viewModel: HomeSettingsManager,
    private val mode: Byte,
) {
    suspend operator fun invoke() {
        // With no current session, it returns without saving or showing any toast.
        val server = this.viewModel.userSessionManager.current() ?: return
        // Any nonzero mode is treated as a remote save.
        if (mode != 0.toByte()) {
            Log2.d("Saving home settings to remote")
        }
        val settings = ListState(this.viewModel.state.value.items.map { it2 -> it2.id }, 1)
        try {
            if (mode == 0.toByte()) {
                Log2.d("saveToLocal")
                this.viewModel.repository.saveLocal(server.id, settings)
                this.viewModel.repository.updateSource(SettingsSource.LOCAL, settings)
            } else {
                Log2.d("saveToRemote")
                updateRemote(this.viewModel.repository.remoteApi, server.id) { settings }
                // updateSource runs only after the save call returns without throwing, so a failed
                // save leaves the recorded source unchanged.
                this.viewModel.repository.updateSource(SettingsSource.SERVER_PROFILE, settings)
            }
            val context = this.viewModel.context
            showToast(context, context.getString(R.string.settings_saved), 0)
        } catch (e: Exception) {
            Log2.e(e)
            showErrorToast(this.viewModel.context, "Error saving: ${e.localizedMessage}")
        }
    }
}
