/*
 * A lifecycle observer whose onStop pauses the video player that PlayerFactory keeps, if there is
 * one, and stops the theme songs. Music keeps playing because its player is not the one
 * PlayerFactory keeps.
 */
package com.github.solridex.wholphin.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows MainActivity's lifecycle for playback, which MainActivity registers it with: when the
 * app goes to the background, the video player pauses (and reports the pause) and the theme
 * music stops.
 */
@Singleton
class PlaybackLifecycleObserver
    @Inject
    constructor(
        private val playerFactory: PlayerFactory,
        val themeSongPlayer: ThemeSongPlayer,
    ) : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            playerFactory.player?.pause()
            themeSongPlayer.stop()
        }
    }
