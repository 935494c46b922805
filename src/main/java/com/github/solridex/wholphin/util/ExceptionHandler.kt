/*
 * Coroutine context element that logs uncaught coroutine exceptions with Timber instead of passing
 * them on to the default handler.
 */
package com.github.solridex.wholphin.util

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Catches what a launched coroutine throws, so that a failed background step is logged instead
 * of ending the app.
 */
class ExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Only logs. Coroutines that use this context get no retry or state change, and async
        // results keep their exceptions in the Deferred as usual.
        Timber.e(exception, "Uncaught exception in coroutine")
    }
}
