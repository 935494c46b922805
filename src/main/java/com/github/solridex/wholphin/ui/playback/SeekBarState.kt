/*
 * Turns seek-bar changes into player seeks without seeking on every step. onValueChange queues
 * positions, and observe, which must be running, debounces them and seeks to the newest one.
 * isEnabled is captured once, from the forward-seek command at construction.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce

class SeekBarState(
    private val player: Player,
    private val scope: CoroutineScope,
) {
    private val isEnabledState =
        mutableStateOf(
            player.isCommandAvailable(Player.COMMAND_SEEK_FORWARD),
        )
    val isEnabled: Boolean
        get() = isEnabledState.value

    /**
     * A conflated channel keeps only the newest unread position, so trySend does not suspend.
     */
    private val channel = Channel<Long>(Channel.CONFLATED)

    fun onValueChange(positionMs: Long) {
        channel.trySend(positionMs)
    }

    // Seeks only once the requested position has settled for 750 ms
    @OptIn(FlowPreview::class)
    suspend fun observe() {
        channel
            .consumeAsFlow()
            .debounce { 750L }
            .collect { position ->
                player.seekTo(position)
            }
    }
}
