/*
 * Shows a live TV library as a row of tab buttons above the chosen tab's content. The view model
 * is keyed by the library's item id, so each library keeps its own tab and recordings. The tab
 * lives in the view model: a button calls showTab, and the collected flow recomposes the body. The
 * guide and the DVR schedule are pages of their own, while the recordings come from this view
 * model's loading state and list.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.rememberCardMenu
import com.github.solridex.wholphin.ui.detail.livetv.DvrSchedulePage
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvGuide
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState

/** A live TV library: its tabs (guide, recordings, DVR schedule) over the chosen one. */
@Composable
fun LiveTvCollection(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: LiveTvCollectionViewModel = hiltViewModel(key = destination.itemId.toString()),
) {
    val tab by viewModel.tab.collectAsState()
    Column(modifier.fillMaxSize()) {
        Row(Modifier.padding(start = 16.dp, top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // mapOf keeps insertion order, so the buttons read guide, recordings, schedule, and
            // the current tab's button is disabled.
            mapOf(LiveTvTab.GUIDE to R.string.guide, LiveTvTab.RECORDINGS to R.string.recordings, LiveTvTab.SCHEDULE to R.string.dvr_schedule)
                .forEach { (each, title) ->
                    Button(onClick = { viewModel.showTab(each) }, enabled = each != tab) { Text(stringResource(title)) }
                }
        }
        when (tab) {
            LiveTvTab.GUIDE -> LiveTvGuide()
            LiveTvTab.RECORDINGS -> Recordings(viewModel)
            LiveTvTab.SCHEDULE -> DvrSchedulePage()
        }
    }
}

@Composable
private fun Recordings(viewModel: LiveTvCollectionViewModel) {
    // Loading stays Pending until the recordings tab is first shown, so this branch may briefly
    // see Pending before Loading.
    val loading by viewModel.loading.collectAsState()
    val recordings by viewModel.recordings.collectAsState()
    // Combines the view model's menu work with navigation, so more(item) opens a recording's
    // more-menu.
    val more = rememberCardMenu(viewModel.menu, viewModel.navigationManager::navigateTo)
    // Pending and Loading both fall through to the spinner.
    when (val state = loading) {
        is LoadingState.Error ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // An exception without a message fills the text's placeholder with an empty
                // string.
                Text(stringResource(R.string.live_tv_load_failed, state.localizedMessage ?: ""))
            }
        LoadingState.Success ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(200.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Recording ids key the grid items, so each card keeps its identity when the list
                // is reloaded after a menu action; play and the more-menu are passed as the card's
                // two handlers.
                items(recordings, key = { it.id }) { item ->
                    BaseItemCard(item, { viewModel.play(item) }, { more(item) }, Modifier)
                }
            }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}
