/*
 * Restores a subtitle style builder, field by field, to the defaults held in SubtitleSettings.
 */
package com.github.solridex.wholphin.preferences

import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings

/** Sets every subtitle style field to its default from [SubtitleSettings]. */
fun SubtitlePreferences.Builder.resetSubtitles() {
    // Numeric defaults pass through toInt before being stored in the Int fields, so a default with
    // a fraction would be truncated toward zero.
    fontSize = SubtitleSettings.fontSize.defaultValue.toInt()
    fontColor = SubtitleSettings.fontColor.defaultValue
    fontOpacity = SubtitleSettings.fontOpacity.defaultValue.toInt()
    fontBold = SubtitleSettings.fontBold.defaultValue
    fontItalic = SubtitleSettings.fontItalic.defaultValue
    edgeStyle = SubtitleSettings.edgeStyle.defaultValue
    edgeColor = SubtitleSettings.edgeColor.defaultValue
    edgeThickness = SubtitleSettings.edgeThickness.defaultValue.toInt()
    backgroundStyle = SubtitleSettings.backgroundStyle.defaultValue
    backgroundColor = SubtitleSettings.backgroundColor.defaultValue
    backgroundOpacity = SubtitleSettings.backgroundOpacity.defaultValue.toInt()
    margin = SubtitleSettings.margin.defaultValue.toInt()
    // This is the one pair whose names differ. Fields not set here, such as useSeparateHdr, keep
    // their current values.
    imageSubtitleOpacity = SubtitleSettings.imageOpacity.defaultValue.toInt()
}
