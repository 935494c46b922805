/*
 * Keeps a formatted time-of-day string in Compose state and exposes it through a composition
 * local. The provider of LocalClock must launch run, or the time stays as it was when the Clock
 * was made.
 */
package com.github.solridex.wholphin.ui.util

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.delay
import java.util.Date

/** The time of day as the device formats it, which [run] keeps current. */
@Stable
class Clock(
    private val context: Context,
) {
    /**
     * Filled at construction, so the time shows before run's first pass.
     */
    private val time: MutableState<String> = mutableStateOf(format())
    val timeString: State<String> = time

    /**
     * Uses the device's 12- or 24-hour setting through DateFormat.
     */
    private fun format(): String = DateFormat.getTimeFormat(context).format(Date())

    /** Updates the time at the start of each minute, until cancelled. */
    suspend fun run() {
        while (true) {
            time.value = format()
            // Waits until the next minute boundary. At 45,000 ms into a minute, it waits 15,000
            // ms; exactly on a boundary, it waits the full 60,000 ms.
            delay(60_000L - System.currentTimeMillis() % 60_000L)
        }
    }
}

/** The clock that screens show the time with; whoever shows it provides and runs one. */
val LocalClock = staticCompositionLocalOf<Clock> { error("No clock provided") }
