package com.github.solridex.wholphin.ui.playback

/**
 * String keys are unique, so each key maps to at most one PlaybackAction.
 */
data class MoreButtonOptions(
    val options: Map<String, PlaybackAction>,
)
