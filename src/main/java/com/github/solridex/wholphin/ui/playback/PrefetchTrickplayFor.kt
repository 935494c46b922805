/*
 * Forwards trickplay prefetching for a media source, parsing its id as a UUID; a null or
 * unparseable id is passed on as null.
 */
package com.github.solridex.wholphin.ui.playback

import kotlin.time.Duration
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.TrickplayInfo
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

suspend fun PlaybackViewModel.prefetchTrickplayFor(
    duration: Duration,
    trickplayInfo: TrickplayInfo,
    mediaSource: MediaSourceInfo
) {
    prefetchTrickplay(
        duration,
        trickplayInfo,
        mediaSource.id?.toUUIDOrNull(),
    )
}
