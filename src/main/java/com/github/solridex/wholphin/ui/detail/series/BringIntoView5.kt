/*
 * Suspends until the requester has asked its parents to scroll its element into view.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringIntoView5(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
