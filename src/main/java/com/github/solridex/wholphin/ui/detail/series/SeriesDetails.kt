/*
 * Draws a series page and wires it to SeriesViewModel. The view model is initialised for the
 * destination's item and its flows are collected as state. A lazy column then shows the header, a
 * row with next up and the played toggle, and the seasons. Rows for trailers, cast, extras,
 * similar items and discover results appear only when they have entries. Long presses fill
 * remembered dialog states, and SeriesDialogs plus a DialogPopup render those states outside the
 * loading switch. SeriesLoading and seriesMoreDialog are shared with the overview page.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.focus.onFocusChanged
import com.github.solridex.wholphin.util.ExceptionHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.LocalTrailer
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState

/**
 * The page of a series: its details, its next up episode, marking it played, and its seasons; a
 * season opens the series overview at that season.
 */
@Composable
fun SeriesDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: SeriesViewModel = hiltViewModel(key = destination.itemId.toString()),
) {
    // Keyed on the item id, so a new series restarts init. The null third argument gives no season
    // or episode to start from, whereas the overview page passes one.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId, destination.type, null) }
    // Runs on every resume, not only on first composition, so the theme song is requested again
    // whenever the screen comes back.
    LifecycleResumeEffect(destination.itemId) {
        viewModel.playThemeSong(destination.itemId)
        // The resume block must end with a pause-or-dispose result, and releaseOnPauseOrDispose
        // supplies it for this view model.
        releaseOnPauseOrDispose(viewModel)
    }
    val loading by viewModel.loading.collectAsState()
    val series by viewModel.series.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val nextUp by viewModel.nextUp.collectAsState()
    val trailers by viewModel.trailers.collectAsState()
    // People, extras and similar items are read through observed, given emptyList(). While they
    // are empty, their rows below are skipped.
    val people by viewModel.people.observed(emptyList())
    val extras by viewModel.extras.observed(emptyList())
    val similar by viewModel.similar.observed(emptyList())
    val discoverSeries by viewModel.discoverSeries.collectAsState()
    val discovered by viewModel.discovered.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Dialog states start at null. Menu, delete, addToPlaylist and details go to SeriesDialogs,
    // and followUp goes to the DialogPopup at the end.
    val menu = remember { mutableStateOf<DialogParams?>(null) }
    val delete = remember { mutableStateOf<BaseItem?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val details = remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    // Shared long-press handler for trailers, extras and similar items. It replaces menu with a
    // freshly built more-menu for the pressed item.
    val more = { other: BaseItem -> menu.value = seriesMoreDialog(context, other, viewModel, addToPlaylist, delete, followUp) }
    SeriesLoading(loading, modifier) {
        // If the load succeeded but there is no series, the page stays empty instead of drawing a
        // header without data.
        val item = series ?: return@SeriesLoading
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { SeriesHeader(item, overviewOnClick = { details.value = ItemDetailsDialogInfo(item) }) }
            item {
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The next-up button appears only when the view model has an episode. Its
                    // label joins episodeNumbers with the name: season 2 episode 5 gives S2:E5,
                    // and a missing name gives an empty part.
                    nextUp?.let { episode ->
                        Button(onClick = { viewModel.play(episode) }) {
                            Text(stringResource(R.string.play_next_up_episode, episodeNumbers(episode), episode.name ?: ""))
                        }
                    }
                    // Anything but an explicit true, including missing user data, counts as
                    // unplayed, so the button then offers to mark the whole series played.
                    val played = item.data.userData?.played == true
                    // Sends the opposite of the current state, so a played series sends false.
                    Button(onClick = { viewModel.setSeriesWatched(!played) }) {
                        Text(
                            stringResource(
                                if (played) R.string.mark_entire_series_as_unplayed else R.string.mark_entire_series_as_played,
                            ),
                        )
                    }
                }
            }
            // A click opens the season by its index in seasons. A long press runs
            // launchSeasonDialog in a coroutine, handing it delete and menu.
            item {
                ItemRow(
                    title = stringResource(R.string.seasons),
                    items = seasons,
                    onClickItem = { index, _ -> viewModel.openSeason(index) },
                    onLongClickItem = { _, season -> scope.launch { launchSeasonDialog(context, season, viewModel, delete, menu) } },
                    cardContent = { _, season, cardModifier, onClick, onLongClick ->
                        SeasonCard(season, onClick, onLongClick, cardModifier)
                    },
                )
            }
            // Only local trailers act on click or long press. Any other trailer shows its name but
            // ignores both.
            if (trailers.isNotEmpty()) {
                item {
                    ItemRow(
                        title = stringResource(R.string.series_trailers),
                        items = trailers,
                        onClickItem = { _, trailer -> if (trailer is LocalTrailer) viewModel.play(trailer.baseItem) },
                        onLongClickItem = { _, trailer -> if (trailer is LocalTrailer) more(trailer.baseItem) },
                        cardContent = { _, trailer, cardModifier, onClick, onLongClick ->
                            Button(onClick = onClick, onLongClick = onLongClick, modifier = cardModifier) {
                                // A null trailer gives an empty label.
                                Text(trailer?.name.orEmpty())
                            }
                        },
                    )
                }
            }
            // A click navigates to the person's own page as a PERSON item. A long press goes to
            // setPersonFavorite instead of opening a menu. A null slot draws no card.
            if (people.isNotEmpty()) {
                item {
                    ItemRow(
                        title = stringResource(R.string.cast_and_crew),
                        items = people,
                        onClickItem = { _, person -> viewModel.navigateTo(Destination.MediaItem(person.id, BaseItemKind.PERSON)) },
                        onLongClickItem = { _, person -> viewModel.setPersonFavorite(person) },
                        cardContent = { _, person, cardModifier, onClick, onLongClick ->
                            if (person != null) PersonCard(person, onClick, onLongClick, cardModifier)
                        },
                    )
                }
            }
            // Extras play their wrapped item on click and open the shared more-menu for it on long
            // press.
            if (extras.isNotEmpty()) {
                item {
                    ItemRow(
                        title = stringResource(R.string.series_extras),
                        items = extras,
                        onClickItem = { _, extra -> viewModel.play(extra.item) },
                        onLongClickItem = { _, extra -> more(extra.item) },
                        cardContent = { _, extra, cardModifier, onClick, onLongClick ->
                            BaseItemCard(extra?.item, onClick, onLongClick, cardModifier)
                        },
                    )
                }
            }
            // Similar items open through openItem instead of playing, unlike extras.
            if (similar.isNotEmpty()) {
                item {
                    ItemRow(
                        title = stringResource(R.string.series_similar),
                        items = similar,
                        onClickItem = { _, other -> viewModel.openItem(other) },
                        onLongClickItem = { _, other -> more(other) },
                        cardContent = { _, other, cardModifier, onClick, onLongClick ->
                            BaseItemCard(other, onClick, onLongClick, cardModifier)
                        },
                    )
                }
            }
            // Shown when either source has content. listOfNotNull puts discoverSeries, if present,
            // ahead of discovered, so one series plus three results give four entries.
            if (discoverSeries != null || discovered.isNotEmpty()) {
                item {
                    DiscoverRow(stringResource(R.string.discover), listOfNotNull(discoverSeries) + discovered, viewModel::openDiscovered)
                }
            }
        }
    }
    // Composed after and outside SeriesLoading, so the dialogs exist whatever the loading state.
    SeriesDialogs(viewModel, menu, delete, addToPlaylist, details)
    // Dismissing the follow-up popup sets followUp back to null.
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
}

/**
 * The more-menu of [item] (an extra, trailer or similar item) on a series page: Add to playlist opens
 * [addToPlaylist], Delete asks in [delete], media information and play with show in [followUp].
 */
internal fun seriesMoreDialog(
    context: Context,
    item: BaseItem,
    viewModel: SeriesViewModel,
    addToPlaylist: MutableState<UUID?>,
    delete: MutableState<BaseItem?>,
    followUp: MutableState<DialogParams?>,
): DialogParams {
    // Each action only sets one of the given dialog states or forwards to the view model. The menu
    // entries themselves come from buildMoreDialog.
    val actions =
        MoreDialogActions(
            navigateTo = viewModel::navigateTo,
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = { delete.value = it },
            showDialog = { followUp.value = it },
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
        )
    // Whether deletion appears follows viewModel.canDelete(item), evaluated once when the menu is
    // built, not when an entry is chosen.
    return buildMoreDialog(context, item, viewModel.canDelete(item), true, actions)
}

/** The series' name, year, rating and overview; a click on the overview runs [overviewOnClick] (the page shows the details dialog). */
@Composable
fun SeriesHeader(
    series: BaseItem,
    modifier: Modifier = Modifier,
    overviewOnClick: () -> Unit = {},
) {
    // The requester is attached to the whole column below, so a bring-into-view request scrolls
    // the full header into sight, not just the overview.
    val requester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    Column(modifier.fillMaxWidth(.75f).bringIntoViewRequester(requester), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(series.name ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
        // A missing year, rating or status is dropped. With a year and status but no rating, the
        // line shows just those two joined by the separator.
        val details = listOfNotNull(series.data.productionYear?.toString(), series.data.officialRating, series.data.status)
        // With none of the three present, the line is left out entirely.
        if (details.isNotEmpty()) {
            Text(details.joinToString("  ·  "), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
        }
        series.data.overview?.let {
            // The overview's focus brings the whole header into view, as the movie page's does.
            val onFocus = Modifier.onFocusChanged { if (it.isFocused) scope.launch(ExceptionHandler()) { requester.seriesDetailsHeaderBringIntoView() } }
            OverviewText(overview = it, maxLines = 3, onClick = overviewOnClick, modifier = onFocus)
        }
    }
}

/** "S1:E2" for an episode, empty when its numbers are unknown. */
fun episodeNumbers(episode: BaseItem): String =
    if (episode.data.parentIndexNumber != null && episode.data.indexNumber != null) {
        "S${episode.data.parentIndexNumber}:E${episode.data.indexNumber}"
    } else {
        ""
    }

/** A progress circle while [loading], its message on an error, else [content]. */
@Composable
internal fun SeriesLoading(
    loading: LoadingState,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Error shows the failure message and Success runs content. Every other state shows a centred
    // progress circle.
    when (loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A null message passes an empty string as the resource's format argument.
                Text(stringResource(R.string.item_load_failed, loading.localizedMessage ?: ""))
            }
        LoadingState.Success -> content()
        else -> Box(modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}
