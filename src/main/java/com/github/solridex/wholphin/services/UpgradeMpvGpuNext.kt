package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

/**
 * Reset [AppPreference.MpvGpuNext] to its default.
 */
fun upgradeMpvGpuNext(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setPlaybackPreferences(
            old.playbackPreferences
                .toBuilder()
                .setMpvOptions(
                    old.playbackPreferences.mpvOptions
                        .toBuilder()
                        .setUseGpuNext(AppPreference.MpvGpuNext.defaultValue)
                        .build(),
                ).build(),
        ).build()
