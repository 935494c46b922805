/*
 * Supplies a pause-or-dispose result for resume/pause lifecycle effects that does nothing when the
 * effect pauses or leaves composition.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

private fun LifecycleResumePauseEffectScope.emptyPauseOrDispose(): LifecyclePauseOrDisposeEffectResult = onPauseOrDispose {}
