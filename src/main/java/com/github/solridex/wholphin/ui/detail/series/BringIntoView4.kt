/*
 * Private wrapper that suspends while the given requester scrolls its element into view.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringIntoView4(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
