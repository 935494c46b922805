/*
 * Suspend function object that calls observe on the view model's controller view state from within
 * the invoking coroutine.
 */
package com.github.solridex.wholphin.ui.detail.music

import kotlinx.coroutines.CoroutineScope

internal class ControllerViewStateObserver(
    private val viewModel: NowPlayingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.controllerViewState.observe()
    }
}
