/*
 * Click handler that records the tapped song's position, then starts playback from that song's
 * index.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.ui.data.RowColumn

class PlaySongAction(
    private val index: Int,
    private val viewModel: AlbumViewModel,
    private val positionDelegate: MutableState<RowColumn>
) : () -> Unit {
    override fun invoke() {
        // The position is set before playback starts, as row 1 and column index.
        positionDelegate.value = RowColumn(1, index)
        viewModel.play(false, index)
    }
}
