/*
 * Moves to the first item: it animates the list there, brings the item fully into view, then
 * requests focus.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

suspend fun scrollToFirstItem(
    listState: LazyListState,
    itemsBefore: Int,
    firstBringIntoViewRequester: BringIntoViewRequester,
    firstFocusRequester: FocusRequester
) {
    // The target index equals itemsBefore, the count of list entries ahead of it.
    listState.animateScrollToItem(itemsBefore)
    bringIntoViewOne(firstBringIntoViewRequester)
    // Focus comes last, once the scroll has composed and shown the item.
    firstFocusRequester.tryRequestFocus()
}
