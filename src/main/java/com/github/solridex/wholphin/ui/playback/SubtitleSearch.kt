/*
 * States of a remote subtitle search: in progress, options found, downloading, or failed with an
 * optional message and exception.
 */
package com.github.solridex.wholphin.ui.playback

import org.jellyfin.sdk.model.api.RemoteSubtitleInfo

sealed interface SubtitleSearch {
    data object Searching : SubtitleSearch

    data class Success(
        val options: List<RemoteSubtitleInfo>,
    ) : SubtitleSearch

    data object Downloading : SubtitleSearch

    data class Error(
        val message: String?,
        val ex: Exception?,
    ) : SubtitleSearch
}
