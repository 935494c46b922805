/*
 * Overwrites three playback override flags (AC3 support, stereo downmix and direct PGS play) with
 * their defaults, whatever the user chose before. Nested builders rebuild the overrides, then the
 * playback preferences, then the whole object.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.PlaybackOverrides

/**
 * Populate [PlaybackOverrides] with defaults.
 */
fun upgradePlaybackOverrideDefaults(old: AppPreferences): AppPreferences {
    val oldPrefs = old.playbackPreferences
    val oldOverrides = oldPrefs.overrides

    // Only these three override fields are set. The remaining override fields come from the
    // existing overrides through toBuilder.
    return old
        .toBuilder()
        .setPlaybackPreferences(
            oldPrefs
                .toBuilder()
                .setOverrides(
                    oldOverrides
                        .toBuilder()
                        .setAc3Supported(AppPreference.Ac3Supported.defaultValue)
                        .setDownmixStereo(AppPreference.DownMixStereo.defaultValue)
                        .setDirectPlayPgs(AppPreference.DirectPlayPgs.defaultValue)
                        .build(),
                ).build(),
        ).build()
}
