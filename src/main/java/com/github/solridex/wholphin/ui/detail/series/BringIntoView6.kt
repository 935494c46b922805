/*
 * Private suspending wrapper that asks the requester to bring its element into view.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun bringIntoView6(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
