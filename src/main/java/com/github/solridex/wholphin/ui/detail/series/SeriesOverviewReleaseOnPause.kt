package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Releases the [SeriesViewModel] when this surface is paused or disposed.
 */
class SeriesOverviewReleaseOnPause(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: SeriesViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * This runs on pause as well as on dispose, so the view model is released each time the screen
     * stops being resumed.
     */
    override fun runPauseOrOnDisposeEffect() {
        viewModel.release()
    }
}
