/*
 * Wraps one focus request on the held requester as a suspend action over a coroutine scope; the
 * scope argument is not used.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlinx.coroutines.CoroutineScope

internal class FocusRequestAction(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        focusRequester.tryRequestFocus()
    }
}
