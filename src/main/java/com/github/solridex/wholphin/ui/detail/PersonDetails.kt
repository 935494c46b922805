/*
 * Shows a person's page: PersonPage starts PersonViewModel loading for the destination's item id,
 * then draws a loading page, an error, or a list whose first entry is PersonHeader and whose other
 * entries are the view model's rows of items. Four remembered states hold the dialogs that can be
 * open at the same time: a card's more-menu, a follow-up dialog that the menu asks for, the
 * add-to-playlist dialog and the details dialog of the biography. Card clicks and marks go back to
 * the view model. The search button first puts the name into the shared search view model and then
 * navigates to Search.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemCardImage
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.main.SearchViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import java.time.LocalDate
import java.util.UUID
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The page of the person opened as [destination]: their header, and a row of the items they are
 * in for each kind; a long press on a card opens its more-menu.
 */
@Composable
fun PersonPage(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: PersonViewModel = hiltViewModel(key = destination.itemId.toString()),
    // The search page's, in the activity's store: "Search for" hands it the person's name.
    searchViewModel: SearchViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
) {
    // Keyed on the item id, so the effect runs again only when the destination changes. init also
    // returns at once unless its state is still Pending, so recompositions and returns to the page
    // do not load twice.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId) }
    // The view model sets rows before it sets Success, so the rows are already there when the list
    // first draws.
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val context = LocalContext.current
    // The more-menu of a long-pressed card; null means no menu is shown.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    // A dialog that a more-menu action asks for through showDialog, kept in its own state so that
    // opening it does not replace the menu's state.
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    // Id of the item to add to a playlist; a non-null value opens AddToPlaylistDialog.
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val details = remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    // One set of actions serves every card and is built again on each recomposition. Played and
    // favourite marks go to the view model, which puts the returned user data on the matching card
    // in rows, with no reload.
    val actions =
        MoreDialogActions(
            navigateTo = viewModel::navigateTo,
            onClickWatch = viewModel::setItemWatched,
            onClickFavorite = viewModel::setItemFavorite,
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = {},
            showDialog = { followUp.value = it },
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
        )
    // Each popup closes by setting its own state back to null, so the three dialogs are dismissed
    // independently.
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
    details.value?.let { ItemDetailsDialog(it, onDismissRequest = { details.value = null }) }
    // Pending and Loading both fall to the else branch and show the loading page.
    when (val state = loading) {
        is DataLoadingState.Error -> ErrorMessage(state, modifier.fillMaxSize())
        is DataLoadingState.Success -> {
            // The loaded person, a BaseItem whose data holds the server's fields.
            val person = state.data
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    // The header reads raw fields of the server item: premiereDate as the birth,
                    // endDate as the death, and the first production location as the place of
                    // birth. The image URL is passed only when the item has image tags; otherwise
                    // it is null and the header shows no picture from the server.
                    PersonHeader(
                        name = person.name,
                        biography = person.data.overview,
                        image = person.imageUrl.takeIf { person.data.imageTags.orEmpty().isNotEmpty() },
                        birthdate = person.data.premiereDate?.toLocalDate(),
                        deathdate = person.data.endDate?.toLocalDate(),
                        placeOfBirth = person.data.productionLocations?.firstOrNull(),
                        favorite = person.favorite,
                        onSearchClick = {
                            searchViewModel.setQuery(person.name.orEmpty())
                            viewModel.navigateTo(Destination.Search)
                        },
                        onFavoriteClick = { viewModel.setFavorite(!person.favorite) },
                        modifier = Modifier.fillMaxWidth(),
                        onOverviewClick = { details.value = ItemDetailsDialogInfo(person) },
                    )
                }
                // One row per kind, at most three. The title is the lazy key, so two kinds must
                // not share a title string. A click opens the item's destination, and a long press
                // puts its more-menu into dialog.
                items(rows, key = { it.title }) { row ->
                    ItemRow(
                        title = row.title,
                        items = row.items,
                        onClickItem = { _, item -> viewModel.navigateTo(item.destination()) },
                        onLongClickItem = { _, item -> dialog.value = buildMoreDialog(context, item, false, true, actions) },
                        cardContent = { _, item, cardModifier, onClick, onLongClick -> BaseItemCard(item, onClick, onLongClick, cardModifier) },
                    )
                }
            }
        }
        else -> LoadingPage(modifier)
    }
}

/**
 * A person's picture (or a placeholder), name, birth and death, biography (a click runs
 * [onOverviewClick]), and the buttons that search for them and mark them favourite.
 */
@Composable
fun PersonHeader(
    name: String?,
    biography: String?,
    image: String?,
    birthdate: LocalDate?,
    deathdate: LocalDate?,
    placeOfBirth: String?,
    favorite: Boolean,
    onSearchClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier,
    onOverviewClick: () -> Unit = {},
) {
    // The LONG localized style in the default locale, built on each recomposition. For example,
    // 1970-03-05 shows as "March 5, 1970" in English.
    val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // Cut to a 160 dp circle. Apart from image, name and favorite, the arguments are the same
        // for every person.
        ItemCardImage(
            image,
            name,
            false,
            favorite,
            false,
            -1,
            null,
            -1,
            Modifier.size(160.dp).clip(CircleShape),
        )
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Text(name.orEmpty(), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onSurface)
            // There is no birth line without a birthdate, even when placeOfBirth is known. With a
            // place, born_in gets the date and the place; without one, born gets only the date.
            birthdate?.let {
                val born = it.format(format)
                Text(
                    if (placeOfBirth != null) stringResource(R.string.born_in, born, placeOfBirth) else stringResource(R.string.born, born),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            deathdate?.let {
                // Age at death in whole years, rounded down. For example, born 1950-06-10 and died
                // 2020-06-09 gives a Period of 69 years, 11 months and 30 days, so 69. Without a
                // birthdate the age is null and died_on shows only the date.
                val age = birthdate?.let { born -> Period.between(born, it).years }
                Text(
                    if (age != null) stringResource(R.string.died, it.format(format), age) else stringResource(R.string.died_on, it.format(format)),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // Cut to four lines; onOverviewClick lets the caller show the full text.
            biography?.let { OverviewText(overview = it, maxLines = 4, onClick = onOverviewClick) }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // search_for gets the name, or an empty string when the person has none.
                Button(onClick = onSearchClick) { Text(stringResource(R.string.search_for, name.orEmpty())) }
                Button(onClick = onFavoriteClick) {
                    // favorite comes from the loaded person, so the label flips once setFavorite
                    // has stored the server's answer.
                    Text(stringResource(if (favorite) R.string.remove_favorite else R.string.add_favorite))
                }
            }
        }
    }
}
