package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Always writes the default, whatever was stored before, so running it again gives the same
 * result. Other interface settings pass through the builders.
 */
fun upgradeNavDrawerSwitchOnFocus(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setInterfacePreferences(
            old.interfacePreferences
                .toBuilder()
                .setNavDrawerSwitchOnFocus(AppPreference.NavDrawerSwitchOnFocus.defaultValue)
                .build(),
        ).build()
