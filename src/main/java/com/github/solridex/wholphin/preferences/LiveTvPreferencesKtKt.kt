@file:JvmName("LiveTvPreferencesKtKt")

package com.github.solridex.wholphin.preferences

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Top-level builder function for creating a [LiveTvPreferences] message.
 *
 * Example usage:
 * ```
 * val message = liveTvPreferences {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [LiveTvPreferences].
 */
@OptIn(ExperimentalContracts::class)
@JvmName("-initializeliveTvPreferences")
inline fun liveTvPreferences(block: LiveTvPreferencesKt.Dsl.() -> Unit): LiveTvPreferences {
  // The contract promises the block runs exactly once, in place, so callers may assign captured
  // vals inside it.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  // Each call starts from a fresh builder, so fields left alone in the block keep their defaults.
  return LiveTvPreferencesKt.Dsl._create(LiveTvPreferences.newBuilder()).apply { block() }._build()
}
/**
 * Returns a copy of this [LiveTvPreferences] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = liveTvPreferences { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
@OptIn(ExperimentalContracts::class)
inline fun LiveTvPreferences.copy(block: LiveTvPreferencesKt.Dsl.() -> Unit): LiveTvPreferences {
  // Same exactly-once promise as the builder function, so copy blocks get the same flow analysis.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  // toBuilder starts from this message's values, and the receiver itself stays unchanged.
  return LiveTvPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
