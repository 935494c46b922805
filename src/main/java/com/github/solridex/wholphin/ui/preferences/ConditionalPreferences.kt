/*
 * Pairs a predicate on a value with the preferences it applies to.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreference

data class ConditionalPreferences<T>(
    val condition: (T) -> Boolean,
    val preferences: List<AppPreference<T, *>>,
)
