package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Reset the [AppPreference.AssSubtitleMode] override to its default
 */
fun upgradeAssPlaybackMode(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setPlaybackPreferences(
            old.playbackPreferences
                .toBuilder()
                .setOverrides(
                    old.playbackPreferences.overrides
                        .toBuilder()
                        .setAssPlaybackMode(
                            AppPreference.AssSubtitleMode.defaultValue,
                        ).build(),
                ).build(),
        ).build()
