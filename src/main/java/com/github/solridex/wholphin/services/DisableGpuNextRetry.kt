/*
 * Migration that rebuilds the stored preferences with the mpv gpu-next flag forced off.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Disables gpu-next once more, the same way as [DisableGpuNext].
 */
internal class DisableGpuNextRetry :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                playbackPreferencesBuilder.apply {
                    mpvOptionsBuilder.apply {
                        // Overwrites the stored flag whatever its value, so a true written after
                        // the first migration becomes false again.
                        useGpuNext = false
                    }
                }
            }.build()
}
