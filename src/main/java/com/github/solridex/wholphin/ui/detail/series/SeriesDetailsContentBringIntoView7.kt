package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Brings the requester's component into view.
 */
private suspend fun BringIntoViewRequester.seriesDetailsContentBringIntoView() {
    // Private top-level scope keeps this name local to the file, so the identical function
    // elsewhere in this package does not clash.
    bringIntoView()
}
