/*
 * Draws the home settings as a stack of pages, always showing the page for the last entry of the
 * view model's back stack. The row list reads rows and source from the view model and sends moves,
 * removals, saves and navigation back to it. The add pages and the preset page are all built by
 * the generic Choices list: each choice pairs a name with a value, and a click hands that value to
 * add or applyPreset. Both of those reset the stack to the row list.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.HomeRowConfig
import com.github.solridex.wholphin.services.SettingsSource
import com.github.solridex.wholphin.ui.components.ConfirmDialog
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The home settings (Destination.HomeSettings): the page of [HomeSettingsViewModel.backStack]'s
 * last entry; back returns to the one before.
 */
@Composable
fun HomeSettingsPage(
    modifier: Modifier = Modifier,
    viewModel: HomeSettingsViewModel = hiltViewModel(),
) {
    // Each flow is collected as Compose state, so a change in the view model recomposes this page.
    val backStack by viewModel.backStack.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val libraries by viewModel.libraries.collectAsState()
    val showDiscover by viewModel.showDiscover.collectAsState()
    // The handler is enabled only while a page sits above the row list. On the row list alone,
    // back falls through to the outer handler, which leaves the settings.
    BackHandler(enabled = backStack.size > 1) { viewModel.goBack() }
    val pageModifier = modifier.fillMaxSize().padding(16.dp)
    // last() would throw on an empty stack. The handler above pops only while more than one entry
    // remains, so RowList always stays at the bottom.
    when (val destination = backStack.last()) {
        HomeSettingsDestination.RowList -> RowList(viewModel, rows, pageModifier)
        // A library click pushes the page of that library's row types. Meta kinds go to addMeta,
        // which either adds a row at once or pushes another page.
        HomeSettingsDestination.AddRow ->
            HomeSettingsAddRow(
                libraries = libraries,
                showDiscover = showDiscover,
                onClick = { viewModel.navigateTo(HomeSettingsDestination.ChooseRowType(it)) },
                onClickMeta = viewModel::addMeta,
                modifier = pageModifier,
            )
        is HomeSettingsDestination.ChooseRowType ->
            Choices(stringResource(R.string.add_row_for, destination.library.name), viewModel.rowTypes(destination.library).map { viewModel.title(it) to it }, viewModel::add, pageModifier)
        // Each kind's name is paired with a Favorites row of that kind. For example, SERIES gives
        // a row of favourite series.
        HomeSettingsDestination.ChooseFavorite ->
            Choices(
                stringResource(R.string.favorites),
                FAVORITE_KINDS.map { stringResource(HomeSettingsService.kindName(it)) to HomeRowConfig.Favorites(it) },
                viewModel::add,
                pageModifier,
            )
        // The second value of each pair in ROWS is the string resource for its name; the first
        // becomes the Discover row's argument.
        HomeSettingsDestination.ChooseDiscover ->
            Choices(
                stringResource(R.string.discover),
                SeerrDiscoverViewModel.ROWS.map { stringResource(it.second) to HomeRowConfig.Discover(it.first) },
                viewModel::add,
                pageModifier,
            )
        // Each preset pairs a string resource with a whole list of rows. applyPreset replaces
        // every current row with that list.
        HomeSettingsDestination.Presets ->
            Choices(stringResource(R.string.presets), viewModel.presets().map { stringResource(it.first) to it.second }, viewModel::applyPreset, pageModifier)
        HomeSettingsDestination.RemovedNextUp -> RemovedNextUpContent(pageModifier)
    }
}

/**
 * The rows of the home page, each to move or remove, under the ways to add rows and to save them on
 * this device or to the server profile (the one that holds them is selected).
 */
@Composable
private fun RowList(
    viewModel: HomeSettingsViewModel,
    rows: List<HomeRowConfig>,
    modifier: Modifier,
) {
    // The source marks which of the two save entries shows as selected.
    val source by viewModel.source.collectAsState()
    // The dialog is only shown while this flag is set. It lives in remember, so it is lost when
    // the page leaves the composition.
    var confirmLoad by remember { mutableStateOf(false) }
    if (confirmLoad) {
        // The first action just closes the dialog. The second closes it and then loads from the
        // server, which overwrites the rows shown here.
        ConfirmDialog(stringResource(R.string.overwrite_local_settings), null, { confirmLoad = false }, {
            confirmLoad = false
            viewModel.loadFromServer()
        })
    }
    Column(modifier) {
        TitleText(stringResource(R.string.home_rows))
        LazyColumn(contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                HomeSettingsListItem(false, stringResource(R.string.add_row), { viewModel.navigateTo(HomeSettingsDestination.AddRow) })
            }
            item {
                HomeSettingsListItem(false, stringResource(R.string.presets), { viewModel.navigateTo(HomeSettingsDestination.Presets) })
            }
            item {
                HomeSettingsListItem(false, stringResource(R.string.removed_next_up), { viewModel.navigateTo(HomeSettingsDestination.RemovedNextUp) })
            }
            item {
                // Clicking saves the whole current list to that source; the entry becomes selected
                // once the save succeeds.
                HomeSettingsListItem(source == SettingsSource.LOCAL, stringResource(R.string.save_locally), { viewModel.saveTo(SettingsSource.LOCAL) })
            }
            item {
                HomeSettingsListItem(source == SettingsSource.SERVER_PROFILE, stringResource(R.string.save_to_server), { viewModel.saveTo(SettingsSource.SERVER_PROFILE) })
            }
            item {
                HomeSettingsListItem(false, stringResource(R.string.load_from_server), { confirmLoad = true })
            }
            item { HorizontalDivider() }
            // Rows are identified by position, and that index is what move and remove act on.
            itemsIndexed(rows) { index, row ->
                val title = viewModel.title(row)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The title entry has an empty click: it can take focus, but it does nothing.
                    HomeSettingsListItem(false, title, {}, Modifier.weight(1f))
                    // Up is disabled on the first row and down on the last. move also ignores a
                    // target out of range, so a stray click changes nothing.
                    RowButton(Icons.Default.KeyboardArrowUp, stringResource(R.string.move_up_row, title), index > 0) { viewModel.move(index, -1) }
                    RowButton(Icons.Default.KeyboardArrowDown, stringResource(R.string.move_down_row, title), index < rows.lastIndex) {
                        viewModel.move(index, 1)
                    }
                    // Remove is always enabled, including on the only row, which leaves an empty
                    // list.
                    RowButton(Icons.Default.Delete, stringResource(R.string.remove_row, title), true) { viewModel.remove(index) }
                }
            }
        }
    }
}

/**
 * An icon-only button. The description names the row's title, so each button can be told apart
 * when read out.
 */
@Composable
private fun RowButton(
    icon: ImageVector,
    description: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, enabled = enabled) {
        Icon(imageVector = icon, contentDescription = description)
    }
}

/** A page of [choices], each a name and what a click on it hands to [onChoose]. */
@Composable
private fun <T> Choices(
    title: String,
    choices: List<Pair<String, T>>,
    onChoose: (T) -> Unit,
    modifier: Modifier,
) {
    // A titled list of choices. Any click calls onChoose with the value paired with the clicked
    // name, and nothing else.
    Column(modifier) {
        TitleText(title)
        LazyColumn(contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The index is unused. Each pair is split into its displayed name and the value handed
            // on.
            itemsIndexed(choices) { _, (name, value) ->
                HomeSettingsListItem(false, name, { onChoose(value) }, Modifier.fillMaxWidth())
            }
        }
    }
}

/** The kinds of item whose favourites a row can show. */
private val FAVORITE_KINDS = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES, BaseItemKind.EPISODE, BaseItemKind.BOX_SET)
