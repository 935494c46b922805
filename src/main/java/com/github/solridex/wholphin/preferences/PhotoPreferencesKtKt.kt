@file:JvmName("PhotoPreferencesKtKt")

package com.github.solridex.wholphin.preferences

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Top-level builder function for creating a [PhotoPreferences] message.
 *
 * Example usage:
 * ```
 * val message = photoPreferences {
 * // Set the fields of the message
 * }
 * ```
 *
 * @return An instance of [PhotoPreferences].
 */
@OptIn(ExperimentalContracts::class)
@JvmName("-initializephotoPreferences")
inline fun photoPreferences(block: PhotoPreferencesKt.Dsl.() -> Unit): PhotoPreferences {
  // Exactly-once promise, so vals assigned inside the block count as initialized after the call.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  // Fresh builder, so untouched fields keep their defaults.
  return PhotoPreferencesKt.Dsl._create(PhotoPreferences.newBuilder()).apply { block() }._build()
}
/**
 * Returns a copy of this [PhotoPreferences] message with the given modifications.
 *
 * Example usage:
 * ```
 * val original = photoPreferences { ... }
 * val modified = original.copy {
 * // Modify fields of the message
 * }
 * ```
 *
 * @param block A builder block for modifying the message.
 * @return A copy of the message with the specified modifications.
 */
@OptIn(ExperimentalContracts::class)
inline fun PhotoPreferences.copy(block: PhotoPreferencesKt.Dsl.() -> Unit): PhotoPreferences {
  // Same promise for copy, so flow analysis matches the builder function.
  contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  // Starts from this message's values, and the receiver is never modified.
  return PhotoPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
