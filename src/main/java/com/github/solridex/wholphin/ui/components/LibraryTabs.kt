/*
 * Lays out a library page whose state lives in composition: the chosen tab survives recreation,
 * but the opened genre or studio does not. While a genre or studio is open, the page shows its
 * name and a grid fixed to it in place of the tabs, and back clears it. The recommended, genre and
 * studio tabs each use a ViewModel keyed by the library id, and Loaded turns their LoadingState
 * into a spinner, an error or a grid. jumpLetter and jumpIndex map names to jump letters and
 * letters to positions in a name-sorted grid; JumpLetters draws the letters and SortButton picks a
 * sort and order.
 */
package com.github.solridex.wholphin.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.GenreCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.StudioCard
import com.github.solridex.wholphin.ui.data.getSortNameResId
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/**
 * A movie or TV show library (the collection folder [destination]) in four tabs, opening on the grid: recommended rows,
 * the grid of its items to sort, filter and view ([CollectionFolderGrid]), its genres and its studios. A genre or studio
 * opens the same grid of its items; back returns to the tabs.
 */
@Composable
fun LibraryTabs(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
) {
    // The library's box sets stand among its movies or shows.
    val kinds = listOf(if (destination.collectionType == CollectionType.TVSHOWS) BaseItemKind.SERIES else BaseItemKind.MOVIE, BaseItemKind.BOX_SET)
    // Index 1 is the library grid, so the page opens on it. rememberSaveable keeps the tab across
    // configuration changes.
    var tab by rememberSaveable { mutableIntStateOf(1) }
    // The title and fixed filter of an open genre or studio. It uses plain remember, so recreation
    // returns to the tabs.
    var opened by remember { mutableStateOf<Pair<String, GetItemsFilter>?>(null) }
    // Enabled only while something is open; otherwise back goes on to the enclosing handler.
    BackHandler(enabled = opened != null) { opened = null }
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val open = opened
        if (open != null) {
            Text(open.first, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurface)
            // No tab row here: the open genre or studio replaces the whole page until back is
            // pressed.
            CollectionFolderGrid(destination, kinds = kinds, fixedFilter = open.second)
            // Skips the tab row and tab content below while a genre or studio is open.
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The index of each title in TABS is the tab number matched by the when below.
            TABS.forEachIndexed { index, title ->
                ListItem(
                    selected = tab == index,
                    onClick = { tab = index },
                    headlineContent = { Text(stringResource(title)) },
                    modifier = Modifier.width(160.dp),
                )
            }
        }
        // Only the selected tab is composed; any index past 2 shows studios.
        when (tab) {
            0 -> RecommendedContent(destination, kinds)
            1 -> CollectionFolderGrid(destination, kinds = kinds)
            // Opening a genre builds a filter of its id alone, which the grid then keeps fixed.
            2 -> GenreContent(destination.itemId, kinds) { opened = it.name to GetItemsFilter(genres = listOf(it.id)) }
            else -> StudioContent(destination.itemId, kinds) { opened = it.name to GetItemsFilter(studios = listOf(it.id)) }
        }
    }
}

/**
 * The order here must match the branch numbers of the tab when.
 */
private val TABS = listOf(R.string.recommended, R.string.library, R.string.genres, R.string.studios)

/**
 * The index of the first of [items] (sorted by name in [order]) at [letter] or past it; '#' stands
 * for the digits, '0' to '9' (':' follows '9'). -1 where none is.
 */
internal fun jumpIndex(
    items: List<BaseItem>,
    letter: Char,
    order: SortOrder,
): Int {
    // Every name at the letter lies in [low, high). For example, 'C' gives "C" to "D", and '#'
    // gives "0" to ":", which covers all the digits.
    val (low, high) = if (letter == '#') "0" to ":" else letter.toString() to (letter + 1).toString()
    // Names are compared uppercased and character by character. A null name counts as empty, so it
    // is never found ascending and always found descending.
    return if (order == SortOrder.DESCENDING) {
        // Descending, the names at the letter come after the larger ones. For 'C' over "Zed",
        // "Dog", "Cat", the first name below "D" is "CAT", at index 2.
        items.indexOfFirst { (it.name ?: "").uppercase() < high }
    } else {
        // Ascending, the first name at or past the letter. For 'C' over "apple", "Banana",
        // "cherry", that is "CHERRY", at index 2. When nothing reaches the letter, the result is
        // -1.
        items.indexOfFirst { (it.name ?: "").uppercase() >= low }
    }
}

/** The letter of a name in [letters]: digits under '#' (the first), A to Z themselves, anything else the first. */
internal fun jumpLetter(
    name: String?,
    letters: String,
): Char {
    // Skips leading punctuation and spaces: "(500) Days" gives '5', so '#'. A null name, or one
    // with no letter or digit, gives letters[0], so letters must not be empty.
    val first = name?.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar() ?: return letters[0]
    // Only ASCII A to Z map to themselves; a letter such as 'É' falls to letters[0].
    return when (first) {
        in '0'..'9' -> '#'
        in 'A'..'Z' -> first
        else -> letters[0]
    }
}

/** The jump letters, [current] marked; a click hands its letter to [onLetter]. */
@Composable
internal fun JumpLetters(
    letters: String,
    current: Char,
    onLetter: (Char) -> Unit,
) {
    // Narrow, so that the grid beside it keeps its columns.
    Column(Modifier.width(12.dp).fillMaxHeight(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
        // The marked letter is drawn in the primary colour, and every other letter in
        // onSurfaceVariant.
        letters.forEach { letter ->
            Text(
                letter.toString(),
                style = MaterialTheme.typography.labelSmall.copy(lineHeight = 14.sp),
                color = if (letter == current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.clickable { onLetter(letter) },
            )
        }
    }
}

/** The sort of the grid: a menu of the sorts (those of [offered]), the chosen one again turns the order round. */
@Composable
internal fun SortButton(
    sort: ItemSortBy,
    order: SortOrder,
    onChange: (ItemSortBy, SortOrder) -> Unit,
    offered: List<ItemSortBy>,
) {
    // The menu is open only between a click on the button and a choice or dismissal.
    var expanded by remember { mutableStateOf(false) }
    val name = stringResource(getSortNameResId(sort))
    Box {
        ListItem(
            selected = false,
            onClick = { expanded = true },
            headlineContent = { Text(stringResource(R.string.sort_by, name, stringResource(if (order == SortOrder.ASCENDING) R.string.ascending else R.string.descending))) },
            modifier = Modifier.width(280.dp),
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Choosing the current sort flips the order, for example name ascending to name
            // descending. Choosing any other sort starts it ascending.
            offered.forEach { by ->
                TvDropdownMenuItem(
                    text = { Text(stringResource(getSortNameResId(by))) },
                    onClick = {
                        val flip = if (order == SortOrder.ASCENDING) SortOrder.DESCENDING else SortOrder.ASCENDING
                        onChange(by, if (by == sort) flip else SortOrder.ASCENDING)
                        expanded = false
                    },
                )
            }
        }
    }
}

/**
 * Shows TV rows when the first kind is SERIES and movie rows otherwise, which follows the order in
 * which LibraryTabs builds kinds.
 */
@Composable
private fun RecommendedContent(
    destination: Destination.MediaItem,
    kinds: List<BaseItemKind>,
) {
    val id = destination.itemId
    if (kinds.first() == BaseItemKind.SERIES) {
        val viewModel =
            hiltViewModel<RecommendedTvShowViewModel, RecommendedTvShowViewModel.Factory>(key = "tv $id") { it.create(id) }
        Rows(viewModel.loading.collectAsState().value, viewModel.rows.collectAsState().value, viewModel.navigationManager, viewModel.menu)
    } else {
        val viewModel = hiltViewModel<RecommendedMovieViewModel>(key = "movies $id")
        // init ignores every call after the first, so re-running this effect does not reload.
        LaunchedEffect(id) { viewModel.init(id) }
        Rows(viewModel.loading.collectAsState().value, viewModel.rows.collectAsState().value, viewModel.navigationManager, viewModel.menu)
    }
}

/** The recommended [rows]: a click on a card opens its item, a long press its more-menu (through [menu]). */
@Composable
private fun Rows(
    loading: LoadingState,
    rows: List<HomeRow>,
    navigation: NavigationManager,
    menu: CardMenuWork,
) {
    // The long-press handler built from menu and the navigation calls, and shared by every card.
    val onLongClick = rememberCardMenu(menu, navigation::navigateTo, navigation::open)
    // Success shows the rows; any other state goes to Loaded with empty content, which gives the
    // spinner or the error message.
    when (loading) {
        LoadingState.Success ->
            LazyColumn(contentPadding = PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Rows are keyed by title, so titles must be distinct within the list.
                items(rows, key = { it.title }) { row ->
                    ItemRow(
                        title = row.title,
                        items = row.items,
                        onClickItem = { _, item -> navigation.open(item) },
                        onLongClickItem = { _, item -> onLongClick(item) },
                        cardContent = { _, item, cardModifier, click, longClick -> BaseItemCard(item, click, longClick, cardModifier) },
                    )
                }
            }
        else -> Loaded(loading) {}
    }
}

@Composable
private fun GenreContent(
    parentId: UUID,
    kinds: List<BaseItemKind>,
    onOpen: (Genre) -> Unit,
) {
    // Keyed by library id, so switching libraries does not reuse another library's genres.
    val viewModel = hiltViewModel<GenreViewModel>(key = "genres $parentId")
    // The genre ViewModel takes its library and kinds through init, unlike the studio ViewModel,
    // which takes them through its factory.
    LaunchedEffect(parentId) { viewModel.init(parentId, kinds) }
    val genres by viewModel.genres.collectAsState()
    Loaded(viewModel.loading.collectAsState().value) {
        // A genre card only opens the genre; its long press does nothing.
        items(genres, key = { it.id }) { genre -> GenreGridCard(genre, { onOpen(genre) }, {}, Modifier) }
    }
}

@Composable
private fun StudioContent(
    parentId: UUID,
    kinds: List<BaseItemKind>,
    onOpen: (Studio) -> Unit,
) {
    // The studio ViewModel gets the library and kinds at creation, so no init effect is needed.
    val viewModel =
        hiltViewModel<StudioViewModel, StudioViewModel.Factory>(key = "studios $parentId") { it.create(parentId, kinds) }
    val studios by viewModel.studios.collectAsState()
    Loaded(viewModel.loading.collectAsState().value) {
        // A studio card only opens the studio; its long press does nothing.
        items(studios, key = { it.id }) { studio -> StudioCard(studio, { onOpen(studio) }, {}) }
    }
}

/** A grid of [content] once loaded; a spinner before, the error's message after a failure. */
@Composable
private fun Loaded(
    loading: LoadingState,
    content: LazyGridScope.() -> Unit,
) {
    // Pending and Loading both fall to the spinner branch.
    when (loading) {
        is LoadingState.Error ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // An error without a message shows the text with an empty message.
                Text(stringResource(R.string.library_load_failed, loading.localizedMessage ?: ""))
            }
        // Adaptive columns of at least 200dp each, so the column count follows the width
        // available.
        LoadingState.Success ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(200.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = content,
            )
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}
