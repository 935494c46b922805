package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Reset the show clock preference to its default.
 */
fun upgradeShowClock(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setInterfacePreferences(
            old.interfacePreferences
                .toBuilder()
                .setShowClock(AppPreference.ShowClock.defaultValue)
                .build(),
        ).build()
