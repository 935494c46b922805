/*
 * Shows a "Saved" toast through the settings view model's context.
 */
package unnamed

internal suspend fun notifySaved(viewModel: SettingsViewModel) {
    val context = viewModel.context
    showToast(context, "Saved", 0)
}
