/*
 * Lays out a library folder's items as a lazy grid of fixed-width cards. The sort, filter and view
 * options controls sit above the grid, and when the items are sorted by name, a strip of jump
 * letters sits beside it. The first CollectionFolderGrid turns a destination into a
 * CollectionFolderViewModel and the grid's arguments. The second reads the view model's loading
 * state, items, filter, sort and saved view options as Compose state, and sends every choice back
 * to the view model. Edits in ViewOptionsPanel go to saveViewOptions and come back as the saved
 * options that redraw the grid.
 */
package com.github.solridex.wholphin.ui.components

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.PrefContentScale
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.AspectRatio
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import com.github.solridex.wholphin.ui.data.seriesSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.ComposablePreference
import com.github.solridex.wholphin.ui.toServerString
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy

/** What a click on a grid's card does: [onClickItem] gets the card's index and item. */
class GridClickActions(
    val onClickItem: (Int, BaseItem) -> Unit,
)

/** Wide (16:9) cards, 128 high, their images cropped to fill them. */
val viewOptionsWide = ViewOptions(heightDp = 128, contentScale = PrefContentScale.CROP, aspectRatio = AspectRatio.WIDE)

/**
 * The items of the library [destination] as a grid of the cards of its kind ([viewOptionsFor])
 * under the sort, filter and view options buttons, the library's choice kept; a click opens the item.
 * With [kinds] (a movie or TV show library), only the items of those kinds, from its folders down;
 * with [fixedFilter] (a genre's or studio's grid), only those it lets through, and no sort or filter kept.
 */
@Composable
fun CollectionFolderGrid(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    kinds: List<BaseItemKind> = emptyList(),
    fixedFilter: GetItemsFilter? = null,
) {
    /**
     * The folder id in the server's string form, used both in the view model's key and in its
     * creation.
     */
    val itemId = destination.itemId.toServerString()
    /**
     * The card look for the library's collection type, which draws the grid until the user saves
     * view options for the library.
     */
    val viewOptions = viewOptionsFor(destination.collectionType)
    /**
     * A fixed filter becomes the starting filter; without one the grid starts from an empty
     * GetItemsFilter.
     */
    val filter = CollectionFolderFilter(fixedFilter ?: GetItemsFilter())
    /**
     * Keyed by folder and fixed filter, so a library's own grid and a genre or studio grid of the
     * same library each get their own view model, while returning to the same grid reuses it.
     * keepChoice is true only without a fixed filter, recursion is on exactly when kinds are
     * given, and the sort starts as null.
     */
    val viewModel =
        hiltViewModel<CollectionFolderViewModel, CollectionFolderViewModel.Factory>(key = "$itemId $fixedFilter") {
            it.create(itemId, null, kinds.isNotEmpty(), filter, fixedFilter == null, viewOptions, kinds)
        }
    /**
     * Passes no preferences and a no-op position callback, so this grid reports nothing upward. A
     * library that includes series gets the series sort options.
     */
    CollectionFolderGrid(
        preferences = null,
        itemId = itemId,
        actions = GridClickActions { _, item -> viewModel.open(item) },
        filter = filter,
        recursive = kinds.isNotEmpty(),
        sortOptions = if (BaseItemKind.SERIES in kinds) seriesSortOptions else defaultSortOptions,
        filterOptions = viewModel.filterOptions(),
        showTitle = true,
        viewOptions = viewOptions,
        positionCallback = { _, _ -> },
        showHeader = true,
        viewModel = viewModel,
        modifier = modifier,
    )
}

/**
 * The items of [viewModel]'s folder as a grid of cards drawn by the view options the user chose
 * for the library, else by [viewOptions], with the sort (of [sortOptions]), filter (of
 * [filterOptions]) and view options buttons above while [showHeader]; the view options open in a
 * panel at the side and are kept. A long press on a card opens its more-menu. Sorted by name, a
 * strip of letters beside the grid marks the focused item's; a letter moves the focus to the first
 * item at it (U/ItemDetailsTextKt's JumpLetterLambda). [positionCallback] hears the number of
 * columns and the focused card's index. [itemId], [filter] and [recursive] are the folder's, as the
 * view model was made with them; [preferences] are the user's settings; cards show their titles as
 * the view options say ([showTitle] is not read).
 */
@Composable
fun CollectionFolderGrid(
    preferences: UserPreferences?,
    itemId: String,
    actions: GridClickActions,
    filter: CollectionFolderFilter,
    recursive: Boolean,
    sortOptions: List<ItemSortBy>,
    filterOptions: List<ItemFilterBy<*>>,
    showTitle: Boolean,
    viewOptions: ViewOptions,
    positionCallback: (Int, Int) -> Unit,
    showHeader: Boolean,
    viewModel: CollectionFolderViewModel,
    modifier: Modifier = Modifier,
) {
    // Each flow becomes Compose state, so any change in the view model redraws the grid.
    val loading by viewModel.loading.collectAsState()
    val items by viewModel.items.collectAsState()
    val current by viewModel.filter.collectAsState()
    val sort by viewModel.sort.collectAsState()
    // Keyed on the view model, so the saved options are read again every time the grid enters
    // composition with it, not only when the view model is made.
    LaunchedEffect(viewModel) { viewModel.readViewOptions() }
    // Saved view options take precedence; the caller's viewOptions draw the grid until some are
    // read or saved.
    val options = viewModel.savedViewOptions.collectAsState().value ?: viewOptions
    var showViewOptions by remember { mutableStateOf(false) }
    // The view model's open becomes the menu's Go to, and the menu gets no Add to queue.
    val onLongClick = rememberCardMenu(viewModel.menu, viewModel::navigateTo, viewModel::open)
    val grid = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // Index of the card holding focus, used to pick the jump strip's highlighted letter; starts at
    // 0.
    var focused by remember { mutableIntStateOf(0) }
    // The card that a jump letter chose takes the focus once it is laid out.
    var jumpTo by remember { mutableStateOf<Int?>(null) }
    val jumpTarget = remember { FocusRequester() }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showHeader) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                SortButton(sort.first, sort.second, viewModel::setSort, sortOptions)
                FilterByButton(filterOptions, current, viewModel::setFilter, viewModel::getPossibleValues)
                ExpandableFaButton(R.string.view_options, R.string.fa_sliders, { showViewOptions = true })
            }
        }
        // Whether any loaded item is an episode is passed to ViewOptions.entries, which decides
        // the panel's entries with it.
        if (showViewOptions) {
            val episodes = items.any { it.type == BaseItemKind.EPISODE }
            ViewOptionsPanel(options, ViewOptions.entries(options, episodes), viewModel::saveViewOptions) { showViewOptions = false }
        }
        // Error shows the message (empty when the exception has none), Success shows the grid, and
        // any other state shows a spinner.
        when (val state = loading) {
            is LoadingState.Error ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.library_load_failed, state.localizedMessage ?: ""))
                }
            LoadingState.Success ->
                Row(Modifier.fillMaxSize()) {
                    BoxWithConstraints(Modifier.weight(1f)) {
                        // Every card has the same width: its height times the aspect ratio. For
                        // example, 128 dp at ratio 1.5 gives 192 dp.
                        val cardWidth = options.heightDp.dp * options.aspectRatio.ratio
                        // The number of cards per row: n cards have n-1 gaps, so one spacing is
                        // added before dividing, and 32 dp is the content padding on both sides.
                        // Example: a 960 dp box, 192 dp cards and 16 dp spacing give (960 - 32 +
                        // 16) / (192 + 16) = 944 / 208 = 4.5, so 4 columns. A box too narrow for
                        // one card still counts 1.
                        val columns = ((maxWidth - 32.dp + options.spacing.dp) / (cardWidth + options.spacing.dp)).toInt().coerceAtLeast(1)
                        // FixedSize keeps every card cardWidth wide and fits as many as the width
                        // allows, with the same padding and spacing the count above uses.
                        LazyVerticalGrid(
                            columns = GridCells.FixedSize(cardWidth),
                            modifier = Modifier.fillMaxSize(),
                            state = grid,
                            contentPadding = PaddingValues(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(options.spacing.dp),
                            verticalArrangement = Arrangement.spacedBy(options.spacing.dp),
                        ) {
                            // Keyed by item id, so a card keeps its state and focus when items
                            // move after a sort or filter change; ids must be unique within the
                            // list.
                            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                                // An episode shows its series' image, or its own as the episodes' options say.
                                val own = item.type == BaseItemKind.EPISODE && !options.useSeries
                                // Only the card at jumpTo carries the focus requester, since one
                                // FocusRequester is attached to one card at a time.
                                val jumped = index == jumpTo
                                if (jumped) {
                                    // Runs when the jumped card first composes, after scrollToItem
                                    // has brought it in. Focus is requested before jumpTo is
                                    // cleared, while the card still carries jumpTarget; the next
                                    // pass then removes the requester.
                                    LaunchedEffect(Unit) {
                                        jumpTarget.tryRequestFocus()
                                        jumpTo = null
                                    }
                                }
                                // An episode drawn with its own image uses the episode ratio,
                                // scale and image type, and every other card uses the main
                                // options. useSeries also decides whose image an episode's URL
                                // points at.
                                GridCard(
                                    item,
                                    { actions.onClickItem(index, item) },
                                    { onLongClick(item) },
                                    Modifier
                                        .then(if (jumped) Modifier.focusRequester(jumpTarget) else Modifier)
                                        .onFocusChanged {
                                            // hasFocus is also true while a child of the card
                                            // holds focus. Each gain updates the highlighted
                                            // letter and reports the columns and the index; for
                                            // example, index 9 with 4 columns is row 2, column 1,
                                            // counting from 0.
                                            if (it.hasFocus) {
                                                focused = index
                                                positionCallback(columns, index)
                                            }
                                        },
                                    (if (own) options.episodeAspectRatio else options.aspectRatio).ratio,
                                    (if (own) options.episodeContentScale else options.contentScale).toContentScale(),
                                    viewModel.imageUrl(item, if (own) options.episodeImageType else options.imageType, options.useSeries),
                                    options.showTitles,
                                )
                            }
                        }
                    }
                    // Letters mean something only under a name sort, and an empty list has no item
                    // to jump to.
                    if (sort.first == ItemSortBy.SORT_NAME && items.isNotEmpty()) {
                        // The strip's letters come from a string resource, so a translation can
                        // set its own.
                        val letters = stringResource(R.string.jump_letters)
                        // getOrNull covers a focused index left past the end after the list
                        // shrank; jumpLetter then gets a null name.
                        JumpLetters(letters, jumpLetter(items.getOrNull(focused)?.name, letters)) { letter ->
                            val index = jumpIndex(items, letter, sort.second)
                            // Only a non-negative index moves anything. The scroll brings the card
                            // into composition, where its LaunchedEffect then takes the focus.
                            if (index >= 0) {
                                jumpTo = index
                                // scrollToItem suspends, so it runs in the remembered scope rather
                                // than in this click callback.
                                scope.launch { grid.scrollToItem(index) }
                            }
                        }
                    }
                }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
        }
    }
}

/** The Compose scale of a stored content scale. */
private fun PrefContentScale.toContentScale(): ContentScale =
    when (this) {
        // Each listed stored scale maps to its Compose counterpart; any value not listed stretches
        // to FillBounds.
        PrefContentScale.FIT -> ContentScale.Fit
        PrefContentScale.NONE -> ContentScale.None
        PrefContentScale.CROP -> ContentScale.Crop
        PrefContentScale.Fill_WIDTH -> ContentScale.FillWidth
        PrefContentScale.FILL_HEIGHT -> ContentScale.FillHeight
        else -> ContentScale.FillBounds
    }

/**
 * The panel of a grid's view options at the right edge, the screen behind undimmed: [entries], each
 * showing its value in [options]; a change hands the new options to [onChange].
 */
@Composable
fun ViewOptionsPanel(
    options: ViewOptions,
    entries: List<AppPreference<ViewOptions, *>>,
    onChange: (ViewOptions) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The focus moves into the panel's list when it opens, so D-pad input goes to its entries
    // rather than the grid behind.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    // usePlatformDefaultWidth = false lets the Column's 256 dp width stand instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        (LocalView.current.parent as? DialogWindowProvider)?.window?.apply {
            // Pins the dialog window to the end edge and turns off dimming, so the grid stays
            // visible while its look changes. If the view's parent is not a DialogWindowProvider,
            // the window keeps its defaults.
            setGravity(Gravity.END)
            setDimAmount(0f)
        }
        Column(
            Modifier
                .width(256.dp)
                .heightIn(max = 380.dp)
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp), RoundedCornerShape(8.dp)),
        ) {
            Text(
                stringResource(R.string.view_options),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )
            // The Column above caps the panel at 380 dp high, so this list scrolls when the
            // entries don't fit.
            LazyColumn(Modifier.focusRequester(focusRequester), contentPadding = PaddingValues(16.dp)) {
                items(entries) { entry ->
                    @Suppress("UNCHECKED_CAST")
                    val preference = entry as AppPreference<ViewOptions, Any>
                    // Each change rebuilds the whole ViewOptions through the entry's setter and
                    // hands it to onChange. The panel keeps no copy, so it shows a new value only
                    // once the caller passes the new options back.
                    ComposablePreference(
                        preference = preference,
                        value = preference.getter(options),
                        onValueChange = { onChange(preference.setter(options, it)) },
                    )
                }
            }
        }
    }
}
