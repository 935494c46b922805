/*
 * Orders subtitle streams so that those whose language exactly equals the preference come first;
 * streams with no language never match.
 */
package com.github.solridex.wholphin.ui.playback

import org.jellyfin.sdk.model.api.MediaStream

class SubtitleLanguageComparator<T>(
    private val subtitleLanguagePreference: String
) : Comparator<MediaStream> {
    override fun compare(
        first: MediaStream,
        second: MediaStream
    ) = compareValues(
        second.language != null && subtitleLanguagePreference == second.language,
        first.language != null && subtitleLanguagePreference == first.language,
    )
}
