package com.github.solridex.wholphin.ui.playback

import android.view.KeyEvent.KEYCODE_DPAD_DOWN
import android.view.KeyEvent.KEYCODE_DPAD_UP
import android.view.KeyEvent.KEYCODE_SYSTEM_NAVIGATION_DOWN
import android.view.KeyEvent.KEYCODE_SYSTEM_NAVIGATION_UP
import androidx.compose.ui.input.key.KeyEvent

fun isUp(event: KeyEvent): Boolean = event.nativeKeyEvent.keyCode.let { it == KEYCODE_DPAD_UP || it == KEYCODE_SYSTEM_NAVIGATION_UP }

fun isDown(event: KeyEvent): Boolean = event.nativeKeyEvent.keyCode.let { it == KEYCODE_DPAD_DOWN || it == KEYCODE_SYSTEM_NAVIGATION_DOWN }

/**
 * How many seek steps one repeated key press moves while a direction is held: 1 at first, then
 * more the longer it is held, up to 10 on media over an hour (5 on shorter media).
 */
fun calculateSeekAccelerationMultiplier(
    repeatCount: Int,
    durationMs: Long,
): Int {
    val max = if (durationMs > 3_600_000L) 10 else 5
    return (1 + repeatCount / 10).coerceAtMost(max)
}
