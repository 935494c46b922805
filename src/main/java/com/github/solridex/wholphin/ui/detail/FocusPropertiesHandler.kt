/*
 * Focus properties for playlist rows: moving left or to the previous element sends focus to the
 * play button's requester instead.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

internal class FocusPropertiesHandler(
    private val playButtonFocusRequester: FocusRequester,
) : (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.apply {
            left = playButtonFocusRequester
            previous = playButtonFocusRequester
        }
    }
}
