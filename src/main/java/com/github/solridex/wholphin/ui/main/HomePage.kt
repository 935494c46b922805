/*
 * Draws the home page. HomePage reads HomeViewModel's state and hosts its dialogs: the more-menu,
 * its follow-up, add to playlist and the delete confirmation. Once the rows are loaded, it maps
 * each row to a Discover or Success row state for HomePageContent; an error shows a retry, and any
 * other state shows a spinner. HomePageContent lays out a header and logo for the focused card
 * above a lazy column of rows. It tracks focus, reports it back through callbacks, lets the card
 * at position take focus, and overlays a clock.
 */
package com.github.solridex.wholphin.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.HeaderUtils
import com.github.solridex.wholphin.ui.components.TimeDisplay
import com.github.solridex.wholphin.ui.components.rememberLogoUrl
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.rememberPosition
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.ui.util.Clock
import com.github.solridex.wholphin.ui.util.LocalClock
import com.github.solridex.wholphin.util.HomeRowLoadingState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.ErrorContent
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.util.LoadingState

/**
 * The home page: a row of cards for each of [HomeViewModel]'s rows ([HomePageContent]; of a Seerr
 * server's titles for a discover row); a click opens the item.
 */
@Composable
fun HomePage(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    val deleting by viewModel.deleting.collectAsState()
    val addToPlaylist by viewModel.addToPlaylist.collectAsState()
    val context = LocalContext.current
    // Each dialog shows while its ViewModel flow is non-null. Dismissing it sets the flow back to
    // null, which hides it.
    DialogPopup(dialog, onDismissRequest = { viewModel.dialog.value = null })
    DialogPopup(viewModel.followUp.collectAsState().value, onDismissRequest = { viewModel.followUp.value = null })
    AddToPlaylistDialog(addToPlaylist, onDismissRequest = { viewModel.addToPlaylist.value = null })
    // The confirmation is built from the item waiting in deleting, and confirming it calls
    // deleteItem.
    DialogPopup(deleting?.let { buildDeleteDialog(context, it, viewModel::deleteItem) }, onDismissRequest = { viewModel.deleting.value = null })
    when (val state = loading) {
        is LoadingState.Error ->
            ErrorContent(stringResource(R.string.home_load_failed, state.message ?: ""), state.exception, modifier, viewModel::retry)
        LoadingState.Success -> {
            // Preferences load asynchronously. Until they arrive, preferences is null, and the
            // clock and logos stay off because the checks below compare with true.
            val preferences by produceState<UserPreferences?>(null) { value = viewModel.preferences() }
            val interfacePreferences = preferences?.appPreferences?.interfacePreferences
            // Holds the row and column of the card that last had focus, starting at row 0, column
            // 0, and survives recomposition.
            var position by rememberPosition(0, 0)
            HomePageContent(
                loadingRows =
                    rows.map {
                        // A row with any discovered titles becomes a Discover row, and its library
                        // items are then not shown.
                        if (it.discovered.isNotEmpty()) HomeRowLoadingState.Discover(it.title, it.discovered) else HomeRowLoadingState.Success(it.title, it.items)
                    },
                onClickDiscovered = viewModel::openDiscovered,
                position = position,
                onFocusPosition = { position = it },
                onClickItem = { _, item -> viewModel.open(item) },
                onLongClickItem = viewModel::showMoreDialog,
                onClickPlay = { _, item -> viewModel.play(item) },
                showClock = interfacePreferences?.showClock == true,
                onUpdateBackdrop = viewModel::onFocus,
                showLogos = interfacePreferences?.showLogos == true,
                modifier = modifier,
                // The rows come after the page starts: the focus stays where the user (or the drawer) has put it.
                takeFocus = false,
            )
        }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}

/**
 * A page of rows: the cards of each loaded row as its options say, the time where [showClock], and
 * the focused item's logo where [showLogos], below [header] (given the focused item). The card at
 * [position] takes the focus where [takeFocus]; a focused card reports its place
 * ([onFocusPosition]) and item ([onUpdateBackdrop]); the play key on a card runs [onClickPlay]; a
 * Seerr card of a discover row opens through [onClickDiscovered].
 */
@Composable
fun HomePageContent(
    loadingRows: List<HomeRowLoadingState>,
    position: RowColumn,
    onFocusPosition: (RowColumn) -> Unit,
    onClickItem: (RowColumn, BaseItem) -> Unit,
    onLongClickItem: (RowColumn, BaseItem) -> Unit,
    onClickPlay: (RowColumn, BaseItem) -> Unit,
    showClock: Boolean,
    onUpdateBackdrop: (BaseItem) -> Unit,
    showLogos: Boolean,
    modifier: Modifier = Modifier,
    takeFocus: Boolean = true,
    header: @Composable (BaseItem?) -> Unit = {},
    onClickDiscovered: (DiscoverItem) -> Unit = {},
) {
    // The item of the card that last gained focus, which feeds the header and the logo.
    var focused by remember { mutableStateOf<BaseItem?>(null) }
    val focusRequester = remember { FocusRequester() }
    // Focus is requested once on entering composition. Only the card at position carries
    // focusRequester.
    if (takeFocus) LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    Box(modifier.fillMaxSize()) {
        Column {
            header(focused)
            val logo = rememberLogoUrl(focused)
            // The logo appears only when showLogos is on and the focused item has a logo URL.
            if (showLogos && logo != null) {
                AsyncImage(model = logo, contentDescription = null, modifier = Modifier.height(HeaderUtils.logoHeight).padding(start = 16.dp))
            }
            LazyColumn(
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Rows are keyed by title, so row titles must be unique.
                itemsIndexed(loadingRows, key = { _, row -> row.title }) { rowIndex, row ->
                    when (row) {
                        is HomeRowLoadingState.Discover ->
                            ItemRow(
                                title = row.title,
                                items = row.items,
                                onClickItem = { _, item -> onClickDiscovered(item) },
                                onLongClickItem = { _, _ -> },
                                cardContent = discoverItemCardLambda,
                            )
                        is HomeRowLoadingState.Success ->
                            ItemRow(
                                title = row.title,
                                items = row.items,
                                onClickItem = { column, item -> onClickItem(RowColumn(rowIndex, column), item) },
                                onLongClickItem = { column, item -> onLongClickItem(RowColumn(rowIndex, column), item) },
                                cardContent = { column, item, cardModifier, onClick, onLongClick ->
                                    val here = RowColumn(rowIndex, column)
                                    val options = row.options
                                    BaseItemCard(
                                        item,
                                        onClick,
                                        onLongClick,
                                        cardModifier
                                            .ifElse(here == position, Modifier.focusRequester(focusRequester))
                                            .onFocusChanged {
                                                // hasFocus is also true when a child of the card is
                                                // focused. A null item reports nothing.
                                                if (it.hasFocus && item != null) {
                                                    focused = item
                                                    onFocusPosition(here)
                                                    onUpdateBackdrop(item)
                                                }
                                            }.onKeyEvent {
                                                // Play keys are consumed on both key down and key
                                                // up, but act only on key up, so one press plays
                                                // once. Other keys pass on.
                                                val play = it.key == Key.MediaPlay || it.key == Key.MediaPlayPause
                                                if (play && it.type == KeyEventType.KeyUp && item != null) onClickPlay(here, item)
                                                play
                                            },
                                        width = options.heightDp.dp * options.aspectRatio.ratio,
                                        aspectRatio = options.aspectRatio.ratio,
                                        showTitle = options.showTitle,
                                        useSeries = options.useSeries,
                                    )
                                },
                            )
                    }
                }
            }
        }
        if (showClock) {
            val context = LocalContext.current
            // The clock is remembered across recompositions and run in an effect keyed to it, so
            // it ticks only while showClock keeps this branch composed. TimeDisplay reads it
            // through LocalClock.
            val clock = remember { Clock(context) }
            LaunchedEffect(clock) { clock.run() }
            CompositionLocalProvider(LocalClock provides clock) { TimeDisplay() }
        }
    }
}
