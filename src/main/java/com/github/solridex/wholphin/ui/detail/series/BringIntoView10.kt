/*
 * Suspends until the requester asks its enclosing scrollable containers to scroll its element into
 * view.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringIntoView10(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
