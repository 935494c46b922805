package com.github.solridex.wholphin.preferences

/**
 * The signed-in user's preferences as the item pages read them.
 */
data class UserPreferences(
    val appPreferences: AppPreferences,
)
