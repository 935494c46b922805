@file:kotlin.jvm.JvmName("PlaybackPreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Builds a [PlaybackPreferences] using the DSL block.
 */
@kotlin.jvm.JvmName("-initializeplaybackPreferences")
public fun playbackPreferences(block: com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackPreferences =
  com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.PlaybackPreferences.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [PlaybackPreferences] modified by the DSL block.
 */
public inline fun PlaybackPreferences.copy(block: com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.PlaybackPreferences =
  com.github.solridex.wholphin.preferences.PlaybackPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The overrides if set, otherwise null.
 */
public val PlaybackPreferencesOrBuilder.overridesOrNull: com.github.solridex.wholphin.preferences.PlaybackOverrides?
  get() = if (hasOverrides()) getOverrides() else null

/**
 * The mpv options if set, otherwise null.
 */
public val PlaybackPreferencesOrBuilder.mpvOptionsOrNull: com.github.solridex.wholphin.preferences.MpvOptions?
  get() = if (hasMpvOptions()) getMpvOptions() else null
