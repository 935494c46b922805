/*
 * Migration that rebuilds the stored app preferences with the mpv gpu-next option turned off; all
 * other fields keep the values copied by toBuilder.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences

internal class DisableGpuNext :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                playbackPreferencesBuilder.apply {
                    mpvOptionsBuilder.apply {
                        useGpuNext = false
                    }
                }
            }.build()
}
