/*
 * Shows one artist's page from an ArtistViewModel's state: a header with play, shuffle and
 * instant-mix buttons, a row of album cards, then the top songs as rows. MusicLoading holds the
 * list back until the state's loading is Success, and the ViewModel replaces the whole state in
 * one step on success, so the list only renders a fully loaded artist. Every button and click is
 * forwarded to the ViewModel, which owns the queue and navigation.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import java.util.UUID

/** An artist: image, name and overview, play and shuffle its top songs, its instant mix, the top songs, its albums. */
@Composable
fun ArtistPage(
    itemId: UUID,
    modifier: Modifier = Modifier,
    viewModel: ArtistViewModel = hiltViewModel<ArtistViewModel, ArtistViewModel.Factory>(key = itemId.toString()) { it.create(itemId) },
) {
    // The default viewModel is keyed by itemId, so opening another artist creates a separate
    // ArtistViewModel instead of reusing the first one's state. Collecting the flow recomposes the
    // page whenever the state is replaced.
    val state by viewModel.state.collectAsState()
    MusicLoading(state.loading, modifier) {
        LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(key = "header") {
                MusicHeader(state.item, null) {
                    Button({ viewModel.play(false) }) { Text(stringResource(R.string.music_play)) }
                    Button({ viewModel.play(true) }) { Text(stringResource(R.string.music_shuffle)) }
                    Button(viewModel::instantMix) { Text(stringResource(R.string.instant_mix)) }
                }
            }
            item(key = "albums") {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.music_tab_albums), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
                    MusicCardRow(state.albums, viewModel::open)
                }
            }
            item(key = "top") {
                Text(stringResource(R.string.popular_songs), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            }
            // No row is marked as playing because playingId is null. A click on a row plays the
            // top songs unshuffled from that row's index; for example, the third row starts the
            // queue at index 2.
            songRows(state.songs, null, { viewModel.play(false, it) })
        }
    }
}
