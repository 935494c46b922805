@file:JvmName("InterfacePreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Top-level builder function for creating an [InterfacePreferences] message.
 *
 * Example usage:
 * ```
 * val message = interfacePreferences {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [InterfacePreferences].
 */
@JvmName("-initializeinterfacePreferences")
inline fun interfacePreferences(block: InterfacePreferencesKt.Dsl.() -> Unit): InterfacePreferences =
  InterfacePreferencesKt.Dsl._create(InterfacePreferences.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [InterfacePreferences] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = interfacePreferences { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
inline fun InterfacePreferences.copy(block: InterfacePreferencesKt.Dsl.() -> Unit): InterfacePreferences =
  InterfacePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * hasSubtitlesPreferences separates an unset field from one set to its default, which the plain
 * getter cannot do because it returns a default instance, never null.
 */
val InterfacePreferencesOrBuilder.subtitlesPreferencesOrNull: SubtitlePreferences? get() = if (hasSubtitlesPreferences()) subtitlesPreferences else null

/**
 * Same rule: null only when liveTvPreferences was never set on this message or builder.
 */
val InterfacePreferencesOrBuilder.liveTvPreferencesOrNull: LiveTvPreferences? get() = if (hasLiveTvPreferences()) liveTvPreferences else null

/**
 * A separate field from subtitlesPreferences even though it has the same type, so it is set and
 * checked on its own.
 */
val InterfacePreferencesOrBuilder.hdrSubtitlesPreferencesOrNull: SubtitlePreferences? get() = if (hasHdrSubtitlesPreferences()) hdrSubtitlesPreferences else null

/**
 * Same rule, applied to screensaverPreference.
 */
val InterfacePreferencesOrBuilder.screensaverPreferenceOrNull: ScreensaverPreferences? get() = if (hasScreensaverPreference()) screensaverPreference else null
