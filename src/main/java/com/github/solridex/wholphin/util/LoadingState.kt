/*
 * Load state for work that yields no data, with an optional message and cause on failure.
 */
package com.github.solridex.wholphin.util

/**
 * The state of a load or of a request that the screen waits for.
 */
sealed interface LoadingState {
    data object Pending : LoadingState

    data object Loading : LoadingState

    /**
     * Success carries no data; callers read any result elsewhere.
     */
    data object Success : LoadingState

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : LoadingState {
        constructor(exception: Throwable) : this(null, exception)

        /** The message, else the exception's, for showing. */
        val localizedMessage: String?
            get() = message ?: exception?.localizedMessage
    }
}
