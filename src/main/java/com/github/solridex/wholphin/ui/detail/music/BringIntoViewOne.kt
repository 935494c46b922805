/*
 * Suspends while the given requester brings its composable into view.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun bringIntoViewOne(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
