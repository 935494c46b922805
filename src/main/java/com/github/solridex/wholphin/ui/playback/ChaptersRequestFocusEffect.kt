/*
 * Requests focus on the given FocusRequester when it is run as a coroutine effect.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
internal class ChaptersRequestFocusEffect(
    private val focusRequester: FocusRequester,
) : Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Calls tryRequestFocus once and returns Unit without suspending, so the effect finishes in
     * one step.
     */
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>?,
    ): Any? {
        focusRequester.tryRequestFocus()
        return Unit
    }
}
