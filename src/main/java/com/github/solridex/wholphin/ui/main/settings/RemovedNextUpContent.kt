/*
 * Renders a screen listing the RemovedItem entries held in RemovedNextUpContentViewModel's state,
 * showing an error message, a loading page, a no-results text or a scrollable list depending on
 * the loading state. RemovedListItem draws each row: the series title, or its id when the title is
 * null, a formatted date-time and an image, next to a delete button. The button calls the view
 * model's remove with that row's item and is enabled by the state's single removedEnabled flag, so
 * every row is enabled or disabled together.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.formatDateTime
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.util.DataLoadingState

@Composable
fun RemovedNextUpContent(
    modifier: Modifier = Modifier,
    viewModel: RemovedNextUpContentViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this screen whenever the view model's state emits, so the branch
    // below and every button's enabled flag follow the latest value.
    val state by viewModel.state.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Removed from next up",
            style = MaterialTheme.typography.displaySmall,
        )

        // Pending and Loading both show the loading page; a Success with an empty list shows the
        // no-results text rather than an empty LazyColumn.
        when (val loading = state.loading) {
            is DataLoadingState.Error -> {
                ErrorMessage(loading, Modifier.fillMaxWidth())
            }

            DataLoadingState.Loading,
            DataLoadingState.Pending,
            -> {
                LoadingPage(Modifier.fillMaxWidth())
            }

            is DataLoadingState.Success<List<RemovedItem>> -> {
                if (loading.data.isEmpty()) {
                    Text(stringResource(R.string.no_results))
                } else {
                    val focusRequester = remember { FocusRequester() }
                    // LaunchedEffect(Unit) runs once when this branch enters composition, so focus
                    // moves to the list only when it first appears, not each time the data changes
                    // while it stays shown.
                    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        contentPadding = PaddingValues(horizontal = 8.dp),
                    ) {
                        // Rows are keyed by series id, so each series may appear at most once in
                        // the data; Compose's LazyColumn throws on duplicate keys.
                        items(
                            count = loading.data.size,
                            key = { idx -> loading.data[idx].series.id },
                        ) { idx ->
                            val item = loading.data[idx]
                            // The remove lambda captures this row's item and hands it to the view
                            // model.
                            RemovedListItem(
                                item = item,
                                removedEnabled = state.removedEnabled,
                                onClickRemove = remember { { viewModel.remove(item) } },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun RemovedListItem(
    item: RemovedItem,
    removedEnabled: Boolean,
    onClickRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an empty onClick and selected fixed to false, the list item only displays data and
        // takes focus; focusedScale 1f stops it from growing when focused, and weight(1f) gives it
        // the row width the button leaves.
        ListItem(
            selected = false,
            onClick = {},
            headlineContent = { Text(item.series.title ?: item.series.id.toString()) },
            supportingContent = { Text(formatDateTime(item.datetime)) },
            leadingContent = {
                AsyncImage(
                    model = item.imageUrl,
                    contentDescription = item.series.title,
                    modifier = Modifier.height(80.dp),
                )
            },
            modifier = Modifier.weight(1f),
            scale = ListItemDefaults.scale(focusedScale = 1f),
        )
        // When removedEnabled is false the button is disabled and onClickRemove is not invoked.
        Button(
            onClick = onClickRemove,
            enabled = removedEnabled,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.baseline_delete_24),
                contentDescription = "Remove from next up",
            )
        }
    }
}
