/*
 * Internal wrapper that suspends while the given requester brings its element into view.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal suspend fun bringIntoView2(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
