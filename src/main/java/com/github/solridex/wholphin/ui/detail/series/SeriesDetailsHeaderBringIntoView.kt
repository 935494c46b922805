package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Brings the requester's component into view.
 */
internal suspend fun BringIntoViewRequester.seriesDetailsHeaderBringIntoView() {
    // With no rectangle given, the requester's whole bounds are asked to come into view.
    bringIntoView()
}
