/*
 * Asks the given FocusRequester for focus through the shared tryRequestFocus helper, returning
 * nothing.
 */
package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

internal fun requestContentFocus(contentFocusRequester: FocusRequester) {
    contentFocusRequester.tryRequestFocus()
}
