package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Brings the requester's component into view.
 */
private suspend fun BringIntoViewRequester.seriesDetailsContentBringIntoView() {
    // Suspends, so callers must launch it from a coroutine, such as one from a composition-bound
    // scope.
    bringIntoView()
}
