package com.github.solridex.wholphin.ui.preferences

import androidx.annotation.StringRes
import com.github.solridex.wholphin.preferences.AppPreference

/**
 * A titled group of a settings screen: its [preferences], then those of each of
 * [conditionalPreferences] whose condition holds for the current preferences.
 */
data class PreferenceGroup<T>(
    @StringRes val title: Int,
    val preferences: List<AppPreference<T, *>>,
    val conditionalPreferences: List<ConditionalPreferences<T>> = emptyList(),
)
