package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * Requests focus and marks the collection itself as the focused item
 */
internal fun requestFocusedItem(
    focusRequester: FocusRequester,
    state: CollectionState,
    focusedItem: MutableState<BaseItem?>,
) {
    focusRequester.tryRequestFocus()
    // Assigned unconditionally after the request, so the focused item becomes the collection even
    // if focus did not move.
    focusedItem.value = state.collection
}
