/*
 * Preferences transform that rebuilds the app preferences through their builders so that only the
 * music showVisualizer flag changes, set to the permission result.
 */
package com.github.solridex.wholphin.ui.detail.music

import com.github.solridex.wholphin.preferences.AppPreferences

internal class PreferencesPermissionUpdater(
    private val permissionGranted: Boolean,
) : suspend (AppPreferences) -> AppPreferences {
    /**
     * The builders copy every other field, and the passed-in prefs object is left as it is.
     */
    override suspend fun invoke(prefs: AppPreferences): AppPreferences = prefs
        .toBuilder()
        .apply {
            musicPreferences = musicPreferences
                .toBuilder()
                .apply {
                    showVisualizer = permissionGranted
                }.build()
        }.build()
}
