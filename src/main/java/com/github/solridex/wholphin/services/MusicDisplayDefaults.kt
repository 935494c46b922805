/*
 * Migration that switches on backdrop, lyrics and album art in the music preferences, whatever
 * they were before, and returns the rebuilt preferences.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences

internal class MusicDisplayDefaults :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                musicPreferencesBuilder.apply {
                    showBackdrop = true
                    showLyrics = true
                    showAlbumArt = true
                }
            }.build()
}
