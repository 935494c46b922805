/*
 * Shows the user's favourites as rows of cards. It uses a SearchViewModel under the key
 * "favorites", which makes it a separate instance from one obtained without that key. On entering
 * composition it asks the ViewModel for favourites, then renders from loading and rows. The result
 * is an error message, a loading page until success, a centred text when there are none, or a
 * column of rows. Clicks go to the ViewModel's open, and long presses to the menu built by
 * rememberCardMenu.
 */
package com.github.solridex.wholphin.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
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
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.rememberCardMenu
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The user's favourite items, a row per kind (movies, shows, episodes, collections, people); a
 * click opens the item (people on round cards), a long press its more-menu. Loaded each time the page is shown.
 */
@Composable
fun FavoritesPage(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(key = "favorites"),
) {
    // LaunchedEffect(Unit) runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.showFavorites() }
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val more = rememberCardMenu(viewModel.menu, viewModel.navigationManager::navigateTo, viewModel::open)
    // Pending and Loading both fall through to the loading page.
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(DataLoadingState.Error(state.message, state.exception), modifier.fillMaxSize())
        LoadingState.Success ->
            if (rows.isEmpty()) {
                Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_favorites_found)) }
            } else {
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Rows are keyed by their title, so titles must be unique within the list, as
                    // LazyColumn rejects duplicate keys.
                    items(rows, key = { it.title }) { row ->
                        ItemRow(
                            title = row.title,
                            items = row.items,
                            onClickItem = { _, item -> viewModel.open(item) },
                            onLongClickItem = { _, item -> more(item) },
                            cardContent = { _, item, cardModifier, onClick, onLongClick ->
                                if (item?.type == BaseItemKind.PERSON) {
                                    // A person with no image tags passes null to PersonCard
                                    // instead of an image URL.
                                    val imageUrl = item.imageUrl.takeIf { item.data.imageTags.orEmpty().isNotEmpty() }
                                    PersonCard(item.name, null, imageUrl, item.favorite, onClick, onLongClick, cardModifier.width(120.dp))
                                } else {
                                    BaseItemCard(item, onClick, onLongClick, cardModifier)
                                }
                            },
                        )
                    }
                }
            }
        else -> LoadingPage(modifier)
    }
}
