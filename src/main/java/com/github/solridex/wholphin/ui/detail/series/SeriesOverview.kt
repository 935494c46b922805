/*
 * Draws the series overview screen from SeriesViewModel, after init with the optional starting
 * SeasonEpisodeIds. A row of season buttons chooses the season, and the chosen season's episodes
 * appear as cards. Focusing a card reports its index to the view model. The header below shows the
 * episode at position.episodeRowIndex together with its chosen streams. A season played toggle and
 * an extras row follow. Long presses fill remembered dialog states, with episode menus built in a
 * coroutine. SeriesDialogs and a DialogPopup for chooseVersion render those states outside
 * SeriesLoading.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import com.github.solridex.wholphin.util.ExceptionHandler
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import kotlinx.coroutines.launch
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * The seasons of a series as tabs and the episodes of the chosen one, with the focused episode's
 * header; a click opens the episode; under them the series' extras, whose long press opens their
 * more-menu. Shown for Destination.SeriesOverview and for a season.
 */
@Composable
fun SeriesOverview(
    itemId: UUID,
    type: BaseItemKind,
    seasonEpisode: SeasonEpisodeIds?,
    modifier: Modifier = Modifier,
    viewModel: SeriesViewModel = hiltViewModel(key = "$itemId-overview"),
) {
    // Restarts only when itemId changes; a change of seasonEpisode alone does not re-run init.
    LaunchedEffect(itemId) { viewModel.init(itemId, type, seasonEpisode) }
    // Runs on every resume. SeriesOverviewReleaseOnPause builds the pause-or-dispose result the
    // block has to return.
    LifecycleResumeEffect(itemId) {
        viewModel.playThemeSong(itemId)
        SeriesOverviewReleaseOnPause(this, viewModel)
    }
    val loading by viewModel.loading.collectAsState()
    val series by viewModel.series.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val episodes by viewModel.episodes.collectAsState()
    val extras by viewModel.extras.observed(emptyList())
    // The State object itself is kept for loadMoreDialogForEpisode, while position reads its
    // current value in this function.
    val positionState = viewModel.position.collectAsState()
    val position by positionState
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed by a fixed string, so the same owner hands back one AddPlaylistViewModel whichever
    // series is shown.
    val playlistViewModel: AddPlaylistViewModel = hiltViewModel(key = "add-to-playlist")
    // Stays null until viewModel.preferences() returns, and the episode header waits for it.
    val preferences by produceState<UserPreferences?>(null) { value = viewModel.preferences() }
    val chosenStreams = viewModel.chosenStreams.collectAsState()
    val menu = remember { mutableStateOf<DialogParams?>(null) }
    val delete = remember { mutableStateOf<BaseItem?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val details = remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    val chooseVersion = remember { mutableStateOf<DialogParams?>(null) }
    SeriesLoading(loading, modifier) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                Text(series?.name ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
            }
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keys by season id so buttons keep their identity when the list changes. The
                    // chosen season, whose index equals seasonTabIndex, gets square brackets
                    // around its name.
                    itemsIndexed(seasons, key = { _, it -> it.id }) { index, season ->
                        val chosen = index == position.seasonTabIndex
                        Button(onClick = { viewModel.chooseSeason(index) }) {
                            Text(if (chosen) "[${season.name}]" else season.name ?: "")
                        }
                    }
                }
            }
            item {
                when (val list = episodes) {
                    is EpisodeList.Success ->
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Each card opens the episode on click. A long press does nothing
                            // while series is null; otherwise it builds the episode's menu in a
                            // coroutine.
                            itemsIndexed(list.episodes, key = { _, it -> it.id }) { index, episode ->
                                SeasonCard(
                                    item = episode,
                                    onClick = { viewModel.openItem(episode) },
                                    onLongClick = {
                                        val series = series ?: return@SeasonCard
                                        scope.launch {
                                            // The episode's streams are wrapped in a new State on
                                            // each long press, so the menu uses the streams read
                                            // at that moment.
                                            loadMoreDialogForEpisode(
                                                episode, mutableStateOf(viewModel.streamsOf(episode)), series, viewModel, context, positionState, playlistViewModel,
                                                addToPlaylist, delete, chooseVersion, menu, viewModel.preferredSubtitleLanguage, details,
                                            )
                                        }
                                    },
                                    modifier = Modifier.onFocusChanged { if (it.isFocused) viewModel.focusEpisode(index) },
                                    aspectRatio = 16f / 9f,
                                    imageHeight = 108.dp,
                                )
                            }
                        }
                    is EpisodeList.Error -> Text(stringResource(R.string.item_load_failed, list.exception.localizedMessage ?: ""))
                    EpisodeList.Loading -> CircularProgress()
                }
            }
            item {
                // Null unless episodes have loaded and episodeRowIndex falls inside the list. For
                // example, index 5 in a four-episode season gives no header.
                val episode = (episodes as? EpisodeList.Success)?.episodes?.getOrNull(position.episodeRowIndex)
                val prefs = preferences
                // The header also waits for preferences, which start null.
                if (episode != null && prefs != null) {
                    val headerRequester = remember { BringIntoViewRequester() }
                    // Keyed by episode id, so chooseStreams runs once each time a different
                    // episode reaches the header.
                    LaunchedEffect(episode.id) { viewModel.chooseStreams(episode) }
                    // Streams left over from another episode are dropped by the itemId check, so
                    // the header never shows a previous episode's choice.
                    FocusedEpisodeHeader(
                        preferences = prefs,
                        ep = episode,
                        chosenStreams = chosenStreams.value?.takeIf { it.itemId == episode.id },
                        overviewOnClick = { details.value = ItemDetailsDialogInfo(episode) },
                        overviewOnFocus = { if (it.isFocused) scope.launch(ExceptionHandler()) { bringIntoView2(headerRequester) } },
                        modifier = Modifier.fillMaxWidth(.75f).bringIntoViewRequester(headerRequester),
                    )
                }
            }
            item {
                // The played toggle follows the chosen tab, and an out-of-range index hides it.
                val season = seasons.getOrNull(position.seasonTabIndex)
                if (season != null) {
                    // Only an explicit true counts as played, so missing user data offers mark
                    // season played.
                    val played = season.data.userData?.played == true
                    Row {
                        Button(onClick = { viewModel.setSeasonWatched(season.id, !played) }) {
                            Text(stringResource(if (played) R.string.mark_season_unplayed else R.string.mark_season_played))
                        }
                    }
                }
            }
            // Extras play on click. Their more-menu sends follow-up dialogs to chooseVersion,
            // which the DialogPopup below shows.
            if (extras.isNotEmpty()) {
                item {
                    ItemRow(
                        title = stringResource(R.string.series_extras),
                        items = extras,
                        onClickItem = { _, extra -> viewModel.play(extra.item) },
                        onLongClickItem = { _, extra -> menu.value = seriesMoreDialog(context, extra.item, viewModel, addToPlaylist, delete, chooseVersion) },
                        cardContent = { _, extra, cardModifier, onClick, onLongClick ->
                            BaseItemCard(extra?.item, onClick, onLongClick, cardModifier)
                        },
                    )
                }
            }
        }
    }
    // Composed outside SeriesLoading, so the dialogs exist in every loading state. chooseVersion
    // has its own popup, cleared on dismiss.
    SeriesDialogs(viewModel, menu, delete, addToPlaylist, details)
    DialogPopup(chooseVersion.value, onDismissRequest = { chooseVersion.value = null })
}
