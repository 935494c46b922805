package com.github.solridex.wholphin.preferences

/**
 * Starts from an empty builder, so any field the block does not set keeps its protobuf default.
 */
@kotlin.jvm.JvmName("-initializesubtitlePreferences")
inline fun subtitlePreferences(block: com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.SubtitlePreferences =
    com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.SubtitlePreferences.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so fields the block leaves alone keep their current values;
 * the receiver itself is never modified.
 */
inline fun com.github.solridex.wholphin.preferences.SubtitlePreferences.copy(block: com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.SubtitlePreferences =
    com.github.solridex.wholphin.preferences.SubtitlePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
