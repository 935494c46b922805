/*
 * Shows every title of one discover row as a scrolling grid. The view model is created through its
 * factory with the row type and start index, and it is keyed on the destination's text, so each
 * distinct destination gets its own instance. The loading state selects an error message, a
 * spinner, or the grid. The grid scrolls once to the start index, and composing its last card asks
 * the view model for the next page.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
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
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState

/**
 * Destination.DiscoverMoreResult: every title of a discover row as a grid, scrolled to its
 * start index; reaching the end loads the next page.
 */
@Composable
fun DiscoverMoreResultPage(
    destination: Destination.DiscoverMoreResult,
    modifier: Modifier = Modifier,
    viewModel: DiscoverRequestViewModel =
        hiltViewModel<DiscoverRequestViewModel, DiscoverRequestViewModel.Factory>(
            key = destination.toString(),
            creationCallback = { it.create(destination.type, destination.startIndex) },
        ),
) {
    val loading by viewModel.loading.collectAsState()
    val items by viewModel.items.collectAsState()
    val gridState = rememberLazyGridState()
    // Error shows a message and Success shows the grid. Every other state, such as Pending or
    // Loading, shows the spinner.
    when (val state = loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A failure without a localized message fills the message with an empty string.
                Text(stringResource(R.string.seerr_load_failed, state.localizedMessage ?: ""))
            }
        LoadingState.Success -> {
            // The upper bound is raised to 0 because coerceIn rejects a range whose maximum is
            // below its minimum. Example: start index 40 with 25 items scrolls to 24, and an empty
            // list scrolls to 0. The effect runs each time the Success branch is entered.
            LaunchedEffect(Unit) { gridState.scrollToItem(destination.startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))) }
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                state = gridState,
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Lazy grids reject duplicate keys, so the type is part of the key. A movie and a
                // series with the same id then stay distinct.
                itemsIndexed(items, key = { _, item -> "${item.type}-${item.id}" }) { index, item ->
                    if (index == items.size - 1) LaunchedEffect(Unit) { viewModel.loadMore() }
                    DiscoverItemCard(item, { viewModel.open(item) }, {})
                }
            }
        }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}
