/*
 * Exposes the player's loading flag as Compose state. The value starts from isLoading at
 * construction, and observe keeps it current only while its coroutine runs.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.media3.common.Player
import androidx.media3.common.listen

@Stable
class PlayerLoadingState(
    private val player: Player,
) : State<Boolean> {
    private var valueState by mutableStateOf(player.isLoading)

    override val value: Boolean get() = valueState

    suspend fun observe() {
        // Re-reads the flag in case it changed between construction and observing.
        valueState = player.isLoading
        player.listen { events ->
            if (events.contains(Player.EVENT_IS_LOADING_CHANGED)) {
                valueState = player.isLoading
            }
        }
    }
}
