/*
 * Shows the Seerr discover page. Without an active Seerr server it shows only the form that
 * connects one. Once a server is active, both view models refresh, and the discover view model's
 * loading state selects an error message, a spinner, or a column of rows. The user's requests come
 * first when there are any, followed by each discover row. DiscoverRow appends a null entry that
 * turns into a card for opening the whole row.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard
import com.github.solridex.wholphin.ui.cards.DiscoverViewMoreCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrContent
import com.github.solridex.wholphin.util.LoadingState

/**
 * Destination.Discover: without a Seerr server, the form that connects one; with one, the user's
 * requests and Seerr's discover rows, each ending in a card that opens the whole row.
 */
@Composable
fun DiscoverPage(
    modifier: Modifier = Modifier,
    viewModel: SeerrDiscoverViewModel = hiltViewModel(),
    requestsViewModel: SeerrRequestsViewModel = hiltViewModel(),
) {
    val active by viewModel.active.collectAsState()
    // Returning here skips the refresh below. When a server becomes active, the effect then runs
    // on entering composition.
    if (!active) {
        SwitchSeerrContent(modifier)
        return
    }
    // Keyed on Unit, this runs once each time this part of the page enters composition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
        requestsViewModel.refresh()
    }
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val requests by requestsViewModel.requests.collectAsState()
    // Only the discover view model's state selects what shows, so the requests row never delays
    // the page or causes its error.
    when (val state = loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.seerr_load_failed, state.localizedMessage ?: ""))
            }
        LoadingState.Success ->
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // The requests row is left out when empty. It passes no onViewMore, so it gets no
                // view-more card.
                if (requests.isNotEmpty()) {
                    item(key = "requests") {
                        DiscoverRow(stringResource(R.string.seerr_my_requests), requests.map { it.item }, requestsViewModel::open)
                    }
                }
                // Row types serve as keys and must differ from row to row.
                items(rows, key = { it.type }) { row ->
                    DiscoverRow(row.title, row.items, viewModel::open) { viewModel.viewMore(row) }
                }
            }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}

/** A row of discover cards; with [onViewMore], a last card that opens the whole row. */
@Composable
fun DiscoverRow(
    title: String,
    items: List<DiscoverItem>,
    onClick: (DiscoverItem) -> Unit,
    modifier: Modifier = Modifier,
    onViewMore: (() -> Unit)? = null,
) {
    // A null item stands for the view-more card. Example: 10 titles with onViewMore give 11 cards,
    // the last of which is null.
    ItemRow(
        title = title,
        items = if (onViewMore != null) items + null else items,
        onClickItem = { _, item -> onClick(item) },
        onLongClickItem = { _, _ -> },
        cardContent = { _, item, cardModifier, onClickCard, onLongClickCard ->
            if (item == null && onViewMore != null) {
                // The view-more card ignores long presses as well.
                DiscoverViewMoreCard(onViewMore, {}, cardModifier)
            } else {
                DiscoverItemCard(item, onClickCard, onLongClickCard, cardModifier)
            }
        },
        modifier = modifier,
    )
}
