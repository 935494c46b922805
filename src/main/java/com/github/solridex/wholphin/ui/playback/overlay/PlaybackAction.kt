/*
 * Each user request from the playback overlay is one value of this closed set, so a single handler
 * can match every case exhaustively.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import androidx.compose.ui.layout.ContentScale

/** What the user asks of the player from the overlay and its dialogs. */
sealed interface PlaybackAction {
    data object ShowDebug : PlaybackAction

    /** A subtitle stream's index, or -2 (subtitles off) or -3 (play without subtitles). */
    data class ToggleCaptions(
        val index: Int,
    ) : PlaybackAction

    data object SearchCaptions : PlaybackAction

    /**
     * Carries the index of the chosen audio stream.
     */
    data class ToggleAudio(
        val index: Int,
    ) : PlaybackAction

    /**
     * Carries the requested playback speed as a multiplier of normal speed.
     */
    data class PlaybackSpeed(
        val speed: Float,
    ) : PlaybackAction

    /**
     * Carries how the video is fitted to the screen.
     */
    data class Scale(
        val scale: ContentScale,
    ) : PlaybackAction

    data object Next : PlaybackAction

    data object Previous : PlaybackAction
}
