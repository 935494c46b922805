/*
 * Moves focus to the held requester only when the shared focus position still points at the first
 * item of the first group, as a suspend action over a coroutine scope.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlinx.coroutines.CoroutineScope

internal class FirstItemFocusAction(
    private val updateFocusRequester: FocusRequester,
    private val focusedIndex: MutableState<Pair<Int, Int>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both indices must be zero; for example, (0, 2) skips the request.
        if (focusedIndex.value.first == 0 && focusedIndex.value.second == 0) {
            updateFocusRequester.tryRequestFocus()
        }
    }
}
