/*
 * Returns a copy of the preferences with the playback cinema mode forced to its default, whatever
 * it held before. Other playback settings are carried over.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeCinemaMode(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setPlaybackPreferences(
            old.playbackPreferences
                .toBuilder()
                .setCinemaMode(AppPreference.CinemaMode.defaultValue)
                .build(),
        ).build()
