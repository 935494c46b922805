/*
 * Suspending wrapper that passes the text box's focus requester to tryRequestFocus.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

internal suspend fun requestTextBoxFocus(textBoxFocusRequester: FocusRequester) {
    textBoxFocusRequester.tryRequestFocus()
}
