package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

/**
 * setMargin takes an Int, so the default (a Long) passes through toInt. Other subtitle and
 * interface settings are kept.
 */
fun upgradeSubtitleMargin(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setInterfacePreferences(
            old.interfacePreferences
                .toBuilder()
                .setSubtitlesPreferences(
                    old.interfacePreferences.subtitlesPreferences
                        .toBuilder()
                        .setMargin(
                            SubtitleSettings.margin.defaultValue
                                .toInt(),
                        ).build(),
                ).build(),
        ).build()
