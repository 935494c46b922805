/*
 * Keeps one SeekBarState per player and runs its debounced seek loop keyed on that player; because
 * remember keys only on player, the first scope passed for that player is the one kept.
 */
@file:JvmName("SeekBarStateKt")

package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

@Composable
fun rememberSeekBarState(
    player: Player,
    scope: CoroutineScope,
): SeekBarState {
    val state = remember(player) { SeekBarState(player, scope) }
    LaunchedEffect(player) {
        state.observe()
    }
    return state
}
