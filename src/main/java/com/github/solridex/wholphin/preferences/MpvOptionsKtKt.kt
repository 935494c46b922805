@file:JvmName("MpvOptionsKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Top-level builder function for creating a [MpvOptions] message.
 *
 * Example usage:
 * ```
 * val message = mpvOptions {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [MpvOptions].
 */
@JvmName("-initializempvOptions")
inline fun mpvOptions(block: MpvOptionsKt.Dsl.() -> Unit): MpvOptions =
  MpvOptionsKt.Dsl._create(MpvOptions.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this [MpvOptions] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = mpvOptions { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
inline fun MpvOptions.copy(block: MpvOptionsKt.Dsl.() -> Unit): MpvOptions =
  MpvOptionsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
