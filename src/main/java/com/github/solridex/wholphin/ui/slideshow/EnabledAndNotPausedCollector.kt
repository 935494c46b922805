/*
 * Forwards one Boolean per upstream state: true only when the state is enabled and not paused.
 */
package com.github.solridex.wholphin.ui.slideshow

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledAndNotPausedCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a SlideshowState, or this cast throws.
        val state = value as SlideshowState
        downstream.emit(state.enabled && !state.paused)
    }
}
