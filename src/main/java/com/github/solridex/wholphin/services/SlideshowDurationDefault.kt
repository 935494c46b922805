/*
 * Migration that resets the photo slideshow duration to the default declared by
 * AppPreference.SlideshowDuration; the rest of the preferences pass through unchanged.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

internal class SlideshowDurationDefault :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                photoPreferencesBuilder.apply {
                    slideshowDuration = AppPreference.SlideshowDuration.defaultValue
                }
            }.build()
}
