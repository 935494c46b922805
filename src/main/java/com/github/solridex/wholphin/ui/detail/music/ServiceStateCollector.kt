/*
 * Handles each music service state update by turning the view model's audio visualizer on while
 * playing and off for other non-idle statuses, then merging the update into the view model's
 * state.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.media.audiofx.Visualizer
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.services.NowPlayingStatus
import kotlinx.coroutines.flow.update

internal class ServiceStateCollector(
    private val viewModel: NowPlayingViewModel,
) : suspend (MusicServiceState) -> Unit {
    override suspend fun invoke(value: MusicServiceState) {
        // The visualizer only runs while playing; an idle service leaves it untouched
        if (value.status != NowPlayingStatus.IDLE) {
            // The ?. operator skips this when no visualizer exists.
            viewModel.visualizer?.enabled =
                value.status == NowPlayingStatus.PLAYING
        }
        // update retries the copy if another writer changes the state at the same moment.
        viewModel.state.update { it.copy(value) }
    }
}
