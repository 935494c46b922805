/*
 * Focus listener for one row that writes its index into the shared focused index state when the
 * row gains focus; losing focus changes nothing.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

internal class FocusChangedHandler(
    private val index: Int,
    private val focusedIndexDelegate: MutableIntState,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            focusedIndexDelegate.intValue = index
        }
    }
}
