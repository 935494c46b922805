/*
 * Generic load state carrying its data on success. The out type with Nothing lets Pending, Loading
 * and Error stand for any T.
 */
package com.github.solridex.wholphin.util

/**
 * The state of a load that yields [T]: not started, running, its data, or its error.
 */
sealed interface DataLoadingState<out T> {
    /**
     * Pending means the load has not started.
     */
    data object Pending : DataLoadingState<Nothing>

    data object Loading : DataLoadingState<Nothing>

    data class Success<T>(
        val data: T,
    ) : DataLoadingState<T>

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : DataLoadingState<Nothing> {
        /**
         * Shortcut for the error carrying only an exception.
         */
        constructor(exception: Throwable) : this(null, exception)

        /** The message, else the exception's, for showing. */
        val localizedMessage: String?
            get() = message ?: exception?.localizedMessage
    }
}
