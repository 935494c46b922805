/*
 * Migration that resets the home page's Next Up age limit to its declared default, keeping every
 * other copied preference.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

internal class MaxDaysNextUpDefault :
    Migration<AppPreferences> {
    override suspend operator fun invoke(prefs: AppPreferences): AppPreferences =
        prefs
            .toBuilder()
            .apply {
                homePagePreferencesBuilder.apply {
                    // toInt() narrows the default to the field's Int type.
                    maxDaysNextUp = AppPreference.MaxDaysNextUp.defaultValue.toInt()
                }
            }.build()
}
