/*
 * Boolean flow built from a SlideshowState flow: each collection collects upstream through
 * EnabledAndNotPausedCollector, with one output per state.
 */
package com.github.solridex.wholphin.ui.slideshow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledAndNotPausedFlow(
    private val upstream: Flow<SlideshowState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnabledAndNotPausedCollector(collector))
    }
}
