/*
 * Suspend function object that may store the permission result in preferences first and then
 * initialises the view model's visualizer.
 */
package com.github.solridex.wholphin.ui.detail.music

import kotlinx.coroutines.CoroutineScope

internal class VisualizerStarter(
    private val updatePreferences: Boolean,
    private val permissionGranted: Boolean,
    private val viewModel: NowPlayingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The write happens when updatePreferences is set or when permission is denied, which
        // stores showVisualizer as false; a granted permission without updatePreferences skips it.
        if (updatePreferences || !permissionGranted) {
            viewModel.preferencesDataStore.updateData(PreferencesPermissionUpdater(permissionGranted))
        }
        viewModel.initVisualizer()
    }
}
