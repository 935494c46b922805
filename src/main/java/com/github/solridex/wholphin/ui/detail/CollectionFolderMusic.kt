/*
 * Shows a music library as a headline above four tabs: recommended, albums, artists and songs. All
 * of its state comes from `CollectionFolderMusicViewModel`, which is keyed by the library's id.
 * The chosen tab index picks both the body and the sort options shown. Albums and artists appear
 * as square card grids and songs as a list of rows. Cards pass a long press to the more-menu built
 * by `rememberCardMenu` from the view model's menu work. The recommended tab has its own view
 * model and reloads whenever the main view model's `changed` count goes up.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.RecommendedMusicViewModel
import com.github.solridex.wholphin.ui.components.SortButton
import com.github.solridex.wholphin.ui.components.rememberCardMenu
import com.github.solridex.wholphin.ui.data.albumSortOptions
import com.github.solridex.wholphin.ui.data.artistSortOptions
import com.github.solridex.wholphin.ui.data.musicSortOptions
import com.github.solridex.wholphin.ui.detail.music.MusicCardRow
import com.github.solridex.wholphin.ui.detail.music.MusicLoading
import com.github.solridex.wholphin.ui.detail.music.songRows
import com.github.solridex.wholphin.ui.nav.Destination

/**
 * The position in this list is the tab index stored in state and passed to `selectTab`, so the
 * order must match the `when` below and the keys of `MUSIC_SORTS`.
 */
private val TABS = listOf(R.string.music_tab_recommended, R.string.music_tab_albums, R.string.music_tab_artists, R.string.music_tab_songs)

/** The sorts of the albums, artists and songs tabs (SortOptions' albumSortOptions, musicSortOptions and artistSortOptions). */
private val MUSIC_SORTS = mapOf(1 to albumSortOptions, 2 to musicSortOptions, 3 to artistSortOptions)

/**
 * A music library opened from the drawer: its name over the tabs recommended, albums, artists and
 * songs; the tab last chosen shows again. A long press on a card opens its more-menu.
 */
@Composable
fun CollectionFolderMusic(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: CollectionFolderMusicViewModel =
        hiltViewModel<CollectionFolderMusicViewModel, CollectionFolderMusicViewModel.Factory>(
            key = destination.itemId.toString(),
        ) { it.create(destination.itemId) },
) {
    val state by viewModel.state.collectAsState()
    // The menu function this returns is what every card receives as its long-press handler.
    val more = rememberCardMenu(viewModel.menu, viewModel.navigationManager::navigateTo, viewModel::open, viewModel::addToQueue)
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Empty until the library item has loaded.
        Text(state.library?.name ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TABS.forEachIndexed { index, title ->
                ListItem(
                    selected = state.tab == index,
                    onClick = { viewModel.selectTab(index) },
                    headlineContent = { Text(stringResource(title)) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // Every tab's body is handed to `MusicLoading` along with the library's load state.
        MusicLoading(state.loading) {
            val tab = state.tab
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tab 0 has no entry in `sorts`, so it gets no sort button. Tabs 1 to 3 do, and
                // `getValue` finds the matching option list, because both maps use the same keys.
                state.sorts[tab]?.let { (by, order) ->
                    SortButton(by, order, { sortBy, direction -> viewModel.setSort(tab, sortBy, direction) }, MUSIC_SORTS.getValue(tab))
                }
                when (tab) {
                    // Passing `changed` lets the recommended tab reload after a more-menu action,
                    // even though it has its own view model.
                    0 -> RecommendedMusic(viewModel.itemId, state.changed, more)
                    1 -> MusicGrid(state.albums, viewModel::open, more)
                    2 -> MusicGrid(state.artists, viewModel::open, more)
                    else -> LazyColumn { songRows(state.songs, null, viewModel::playSongs) }
                }
            }
        }
    }
}

/**
 * Fits as many columns of at least 140 dp as the width allows: 684 dp of room with 16 dp gaps
 * gives (684 + 16) / (140 + 16) = 4 columns.
 */
@Composable
private fun MusicGrid(
    items: List<BaseItem>,
    onClick: (BaseItem) -> Unit,
    onLongClick: (BaseItem) -> Unit,
) = LazyVerticalGrid(
    columns = GridCells.Adaptive(140.dp),
    contentPadding = PaddingValues(8.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
) {
    // Items are keyed by id, so grid positions and focus follow items across a re-sort, and the
    // cards are square.
    items(items, key = { it.id }) { item -> GridCard(item, { onClick(item) }, { onLongClick(item) }, aspectRatio = 1f) }
}

/**
 * The recommended tab: a titled row of cards for each of RecommendedMusicViewModel's rows, loaded
 * again when [changed] counts another item changed by a card's more-menu ([onLongClick]).
 */
@Composable
private fun RecommendedMusic(
    parentId: java.util.UUID,
    changed: Int,
    onLongClick: (BaseItem) -> Unit,
    viewModel: RecommendedMusicViewModel =
        hiltViewModel<RecommendedMusicViewModel, RecommendedMusicViewModel.Factory>(key = "recommended_$parentId") { it.create(parentId) },
) {
    val rows by viewModel.rows.collectAsState()
    // Only counts above zero trigger a reload, so the first composition does not start a load
    // here.
    LaunchedEffect(changed) { if (changed > 0) viewModel.load() }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Rows are keyed by their title resource, so no two rows may share a title.
        items(rows, key = { it.first }) { (title, items) ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(title), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
                MusicCardRow(items, viewModel::click, onLongClick = onLongClick)
            }
        }
    }
}
