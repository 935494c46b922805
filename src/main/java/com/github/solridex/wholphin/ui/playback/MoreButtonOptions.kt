/*
 * Holds string-keyed playback actions, at most one per key, for the more button.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.ui.playback.overlay.PlaybackAction

data class MoreButtonOptions(
    val options: Map<String, PlaybackAction>,
)
