/*
 * Seeks the player to a chapter's start when it is invoked as a click action.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.media3.common.Player
import com.github.solridex.wholphin.data.model.Chapter

internal class ChapterSeekAction(
    private val playerControls: Player,
    private val chapter: Chapter,
    private val controllerViewState: ControllerViewState,
) : Function0<Unit> {
    override fun invoke() {
        // The position is truncated to whole milliseconds, and the controls are hidden only after
        // the seek call.
        playerControls.seekTo(chapter.position.inWholeMilliseconds)
        controllerViewState.hideControls()
    }
}
