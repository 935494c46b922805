package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

/**
 * Resets the image subtitle opacity to its default value.
 */
internal class SubtitleImageOpacityDefault : Migration<AppPreferences> {
    override suspend fun invoke(prefs: AppPreferences): AppPreferences {
        val builder = prefs.toBuilder()
        builder.interfacePreferencesBuilder.apply {
            // Must come before the HDR copy below, which reads this updated value; that copy also
            // replaces every HDR subtitle setting, not only opacity.
            subtitlesPreferencesBuilder.imageSubtitleOpacity =
                SubtitleSettings.imageOpacity.defaultValue.toInt()
            // Keep the HDR copy in sync too
            hdrSubtitlesPreferences = subtitlesPreferences.toBuilder().build()
        }
        return builder.build()
    }
}
