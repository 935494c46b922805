/*
 * Maps a remote playstate command onto the view model's player and navigation: transport commands
 * go straight to the player, skips read their step sizes from playback preferences, and stop tears
 * playback down before leaving the screen.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.ui.seekBack
import com.github.solridex.wholphin.ui.seekForward
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateRequest

fun PlaybackViewModel.handlePlaystateRequest(request: PlaystateRequest) {
    when (request.command) {
        PlaystateCommand.STOP -> {
            release()
            navigationManager.goBack()
        }

        PlaystateCommand.PAUSE -> player.pause()
        PlaystateCommand.UNPAUSE -> player.play()
        PlaystateCommand.NEXT_TRACK -> playNextUp()
        PlaystateCommand.PREVIOUS_TRACK -> playPrevious()
        PlaystateCommand.SEEK -> {
            // A missing position makes the seek do nothing; otherwise ticks become milliseconds,
            // e.g. 10,000,000 ticks is 1,000,000,000 ns, or 1000 ms.
            request.seekPositionTicks?.let {
                // One tick is 100 nanoseconds
                player.seekTo((it * 100L).toDuration(DurationUnit.NANOSECONDS).inWholeMilliseconds)
            }
        }

        // Step sizes are read from preferences on every command, so a changed setting applies to
        // the next skip.
        PlaystateCommand.REWIND -> {
            player.seekBack(
                preferences.appPreferences.playbackPreferences.skipBackMs
                    .toDuration(DurationUnit.MILLISECONDS),
            )
        }

        PlaystateCommand.FAST_FORWARD -> {
            player.seekForward(
                preferences.appPreferences.playbackPreferences.skipForwardMs
                    .toDuration(DurationUnit.MILLISECONDS),
            )
        }

        PlaystateCommand.PLAY_PAUSE -> {
            if (player.isPlaying) player.pause() else player.play()
        }
    }
}
