/*
 * Builds the pause-or-dispose result for a resume/pause lifecycle effect so that the series view
 * model is released each time the lifecycle pauses or the effect leaves composition.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal fun LifecycleResumePauseEffectScope.releaseOnPauseOrDispose(
    viewModel: SeriesViewModel,
): LifecyclePauseOrDisposeEffectResult =
    onPauseOrDispose {
        viewModel.release()
    }
