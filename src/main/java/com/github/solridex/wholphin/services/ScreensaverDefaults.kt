/*
 * Migration that overwrites the screensaver settings with fixed defaults, including the item types
 * shown.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import org.jellyfin.sdk.model.api.BaseItemKind

internal class ScreensaverDefaults :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                // Times are milliseconds: 15 * 60 * 1000 gives 900000 for the delay, and 30 * 1000
                // gives 30000 for the duration.
                interfacePreferencesBuilder.screensaverPreferenceBuilder.apply {
                    // Default 15min start delay
                    startDelay = 15 * 60 * 1000L
                    // Default 30sec duration
                    duration = 30 * 1000L
                    animate = ScreensaverPreference.animate.defaultValue
                    // Default max age rating of 16
                    maxAgeFilter = 16
                    // Clearing first leaves exactly movies and series, with no duplicates or older
                    // types kept.
                    clearItemTypes()
                    addItemTypes(BaseItemKind.MOVIE.serialName)
                    addItemTypes(BaseItemKind.SERIES.serialName)
                }
            }.build()
}
