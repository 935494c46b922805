/*
 * Models the states of loading a list of PlaylistInfo: waiting, in progress, failed with an
 * optional message and cause, or succeeded with the items.
 */
package com.github.solridex.wholphin.ui.detail

import com.github.solridex.wholphin.data.model.PlaylistInfo

sealed interface PlaylistLoadingState {
    data object Pending : PlaylistLoadingState

    data object Loading : PlaylistLoadingState

    data class Error(
        val message: String? = null,
        val exception: Throwable? = null,
    ) : PlaylistLoadingState {
        /**
         * Joins whichever parts are non-null with " - ", so "Timeout" plus a cause reading "reset"
         * gives "Timeout - reset", and no parts gives an empty string.
         */
        val localizedMessage = listOfNotNull(message, exception?.localizedMessage).joinToString(" - ")

        constructor(exception: Throwable) : this(null, exception)
    }

    data class Success(
        val items: List<PlaylistInfo>,
    ) : PlaylistLoadingState
}
