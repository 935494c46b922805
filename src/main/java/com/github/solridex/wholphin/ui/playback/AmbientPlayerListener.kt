/*
 * Ties screen wake to playback: a listener on the given player sets the host activity's
 * keep-screen-on flag each time playing starts or stops.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.media3.common.Player
import com.github.solridex.wholphin.ui.findActivity
import com.github.solridex.wholphin.ui.keepScreenOn

@Composable
fun AmbientPlayerListener(player: Player) {
    val context = LocalContext.current
    DisposableEffect(player) {
        val listener =
            object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    findActivity(context)?.keepScreenOn(isPlaying)
                }
            }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // Clearing the flag on dispose keeps a removed or replaced player from leaving the
            // screen awake; without an activity nothing changes.
            findActivity(context)?.keepScreenOn(false)
        }
    }
}
