/*
 * Applies one preference's setter with a fixed new value, as an update transform for a data store;
 * the setter is cast so it accepts a value of any type.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

internal class PreferenceValueUpdate(
    private val pref: AppPreference<AppPreferences, *>,
    private val newValue: Any,
) : suspend (AppPreferences) -> AppPreferences {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(preferences: AppPreferences): AppPreferences =
        (pref.setter as (AppPreferences, Any) -> AppPreferences).invoke(preferences, newValue)
}
