/*
 * Migration that sets the interface's show-logos preference back to the default declared by
 * AppPreference.ShowLogos, discarding the user's stored choice.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

internal class ShowLogosDefault :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                interfacePreferencesBuilder.apply {
                    showLogos = AppPreference.ShowLogos.defaultValue
                }
            }.build()
}
