@file:JvmName("PlaybackOverridesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Top-level builder function for creating a [PlaybackOverrides] message.
 *
 * Example usage:
 * ```
 * val message = playbackOverrides {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [PlaybackOverrides].
 */
@JvmName("-initializeplaybackOverrides")
inline fun playbackOverrides(block: PlaybackOverridesKt.Dsl.() -> Unit): PlaybackOverrides =
  PlaybackOverridesKt.Dsl._create(PlaybackOverrides.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [PlaybackOverrides] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = playbackOverrides { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
inline fun PlaybackOverrides.copy(block: PlaybackOverridesKt.Dsl.() -> Unit): PlaybackOverrides =
  PlaybackOverridesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
