/*
 * Returns a copy of the given preferences with the playback backend set to the ExoPlayer value.
 * Every other field comes over unchanged through the builders.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend

internal class PlayerBackendUpdate : suspend (AppPreferences) -> AppPreferences {
    override suspend operator fun invoke(preferences: AppPreferences): AppPreferences =
        preferences
            .toBuilder()
            .apply {
                // The nested playback message is rebuilt from its own builder and then assigned
                // back into the outer builder.
                playbackPreferences =
                    playbackPreferences
                        .toBuilder()
                        .apply {
                            playerBackend = PlayerBackend.EXO_PLAYER
                        }.build()
            }.build()
}
