/*
 * Keeps the visibility of the playback controls as Compose state and hides the controls after a
 * delay. Each pulse shows the controls and sends its delay into a conflated channel. The observe
 * coroutine starts a new countdown for each delay it receives, so only the timer from the latest
 * pulse gets to hide the controls.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Whether the player's controls show. [pulseControls] shows them and hides them again
 * [hideMilliseconds] after the last pulse, which [observe] counts down; [controlsEnabled] false
 * keeps them hidden.
 */
@Stable
class ControllerViewState(
    private val hideMilliseconds: Long,
    val controlsEnabled: Boolean,
) {
    var controlsVisible by mutableStateOf(false)
        private set

    /**
     * Conflated: if a second pulse is sent before the observer reads the first, the second
     * replaces it.
     */
    private val pulses = Channel<Long>(Channel.CONFLATED)

    fun pulseControls(milliseconds: Long = hideMilliseconds) {
        if (!controlsEnabled) return
        controlsVisible = true
        // A conflated channel always accepts a value, so trySend never has to wait.
        pulses.trySend(milliseconds)
    }

    fun hideControls() {
        // Hides the controls right away; a countdown that is still running ends by setting false
        // again, which changes nothing.
        controlsVisible = false
    }

    /** Counts down from each pulse; only one observer may run. */
    suspend fun observe() {
        pulses.consumeAsFlow().collectLatest {
            // collectLatest cancels this delay when a newer pulse arrives.
            delay(it)
            controlsVisible = false
        }
    }
}
