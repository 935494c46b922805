/*
 * Adds relative seeks to a Media3 Player and clamps each target to the playable range.
 */
package com.github.solridex.wholphin.ui

import androidx.media3.common.Player
import kotlin.time.Duration

/** Seeks [amount] back, not before the start. */
fun Player.seekBack(amount: Duration) = seekTo((currentPosition - amount.inWholeMilliseconds).coerceAtLeast(0L))

/** Seeks [amount] forward, not past the end where the duration is known. */
fun Player.seekForward(amount: Duration) {
    val target = currentPosition + amount.inWholeMilliseconds
    // duration is negative (C.TIME_UNSET) until it is known, and the target then goes unclamped.
    // Example: at 95s of a 100s item, +10s seeks to 100s.
    seekTo(if (duration > 0) target.coerceAtMost(duration) else target)
}
