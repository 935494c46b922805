/*
 * Suspend function object that asks the Jellyfin lyrics API for the captured audio item's lyrics
 * and yields the response body as a LyricDto.
 */
package com.github.solridex.wholphin.ui.detail.music

import com.github.solridex.wholphin.data.model.AudioItem
import java.util.UUID
import org.jellyfin.sdk.api.client.extensions.lyricsApi
import org.jellyfin.sdk.model.api.LyricDto

internal class PlaybackLoopLyrics(
    private val viewModel: NowPlayingViewModel,
    private val audio: AudioItem,
) : suspend (UUID) -> LyricDto {
    override suspend fun invoke(id: UUID): LyricDto = viewModel.api.lyricsApi.getLyrics(audio.id).content
}
