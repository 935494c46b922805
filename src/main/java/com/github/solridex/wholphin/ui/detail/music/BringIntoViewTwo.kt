package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Makes the same single call as bringIntoViewOne, suspending until the request finishes.
 */
suspend fun bringIntoViewTwo(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
