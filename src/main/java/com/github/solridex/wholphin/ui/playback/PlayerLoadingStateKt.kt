/*
 * Keeps one PlayerLoadingState per player and runs its observe loop keyed on that player, so a new
 * player gets fresh state and the old loop is cancelled.
 */
@file:JvmName("PlayerLoadingStateKt")

package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.media3.common.Player

@Composable
fun rememberPlayerLoadingState(player: Player): PlayerLoadingState {
    val state = remember(player) { PlayerLoadingState(player) }
    LaunchedEffect(player) {
        state.observe()
    }
    return state
}
