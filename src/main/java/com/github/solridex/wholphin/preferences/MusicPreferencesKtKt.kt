@file:JvmName("MusicPreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Top-level builder function for creating a [MusicPreferences] message.
 *
 * Example usage:
 * ```
 * val message = musicPreferences {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [MusicPreferences].
 */
@JvmName("-initializemusicPreferences")
inline fun musicPreferences(block: MusicPreferencesKt.Dsl.() -> Unit): MusicPreferences =
  MusicPreferencesKt.Dsl._create(MusicPreferences.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [MusicPreferences] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = musicPreferences { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
inline fun MusicPreferences.copy(block: MusicPreferencesKt.Dsl.() -> Unit): MusicPreferences =
  MusicPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
