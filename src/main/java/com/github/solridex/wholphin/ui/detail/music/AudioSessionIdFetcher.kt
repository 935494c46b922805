/*
 * Suspend function object that returns the view model player's audio session id, read again on
 * each invocation.
 */
package com.github.solridex.wholphin.ui.detail.music

import kotlinx.coroutines.CoroutineScope

internal class AudioSessionIdFetcher(
    private val viewModel: NowPlayingViewModel,
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = viewModel.player.audioSessionId
}
