/*
 * Suspend function object that returns the view model player's current playback position, read
 * again on each invocation.
 */
package com.github.solridex.wholphin.ui.detail.music

import kotlinx.coroutines.CoroutineScope

internal class PlaybackPositionReader(
    private val viewModel: NowPlayingViewModel,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = viewModel.player.currentPosition
}
