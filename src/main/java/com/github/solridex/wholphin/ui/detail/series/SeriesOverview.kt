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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * The seasons of a series as tabs and the episodes of the chosen one, with the focused episode's
 * header; a click opens the episode. Shown for Destination.SeriesOverview and for a season.
 */
@Composable
fun SeriesOverview(
    itemId: UUID,
    type: BaseItemKind,
    seasonEpisode: SeasonEpisodeIds?,
    modifier: Modifier = Modifier,
    viewModel: SeriesViewModel = hiltViewModel(key = "$itemId-overview"),
) {
    LaunchedEffect(itemId) { viewModel.init(itemId, type, seasonEpisode) }
    val loading by viewModel.loading.collectAsState()
    val series by viewModel.series.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val episodes by viewModel.episodes.collectAsState()
    val position by viewModel.position.collectAsState()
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
                            itemsIndexed(list.episodes, key = { _, it -> it.id }) { index, episode ->
                                SeasonCard(
                                    item = episode,
                                    onClick = { viewModel.openItem(episode) },
                                    onLongClick = {},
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
                val episode = (episodes as? EpisodeList.Success)?.episodes?.getOrNull(position.episodeRowIndex)
                Column(Modifier.fillMaxWidth(.75f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (episode != null) {
                        Text(
                            "${episodeNumbers(episode)}  ${episode.name ?: ""}",
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.colorScheme.onBackground,
                        )
                        OverviewText(overview = episode.data.overview ?: "", maxLines = 3, onClick = {})
                    }
                }
            }
            item {
                val season = seasons.getOrNull(position.seasonTabIndex)
                if (season != null) {
                    val played = season.data.userData?.played == true
                    Row {
                        Button(onClick = { viewModel.setSeasonWatched(season.id, !played) }) {
                            Text(stringResource(if (played) R.string.mark_season_unplayed else R.string.mark_season_played))
                        }
                    }
                }
            }
        }
    }
}
