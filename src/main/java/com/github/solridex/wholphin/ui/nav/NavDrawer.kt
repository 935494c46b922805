/*
 * Builds the drawer's column inside ModalNavigationDrawer: fixed entries with string keys around
 * two lists of the view model's items. The rows of those lists are drawn by the row objects
 * NavDrawerItemsContent and NavDrawerMoreItemsContent, which are handed to items() through keys
 * and rows. The row objects get the State holders rather than their values and read them through
 * drawerState, selectedIndex and moreExpanded at the end of the file, so each row sees the current
 * value when it composes. Every entry ends in FixedItem, a TV ListItem that always shows its glyph
 * and shows its name only while the drawer is open.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.ListItem
import androidx.tv.material3.ModalNavigationDrawer
import androidx.tv.material3.NavigationDrawerScope
import androidx.tv.material3.Text
import androidx.tv.material3.rememberDrawerState
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.services.NavDrawerItemState
import com.github.solridex.wholphin.services.NowPlayingStatus
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.CollectionType

/**
 * The main content with the navigation drawer at its start: the user (choosing it switches user),
 * search, home, what music plays (while it plays), the user's pinned entries (rows of NavDrawerItemsContent), "more" with the
 * unpinned ones (NavDrawerMoreItemsContent), and settings. One view model per server and user. Back
 * at home with the drawer closed moves the focus to the drawer's selected entry.
 */
@Composable
fun NavDrawer(
    current: CurrentUser,
    destination: Destination,
    modifier: Modifier = Modifier,
    viewModel: NavDrawerViewModel = hiltViewModel(key = "${current.server.id}_${current.user.id}"),
    content: @Composable () -> Unit,
) {
    // The State holders themselves are kept, not their values, because they are passed on to the
    // row objects, which read them when each row composes.
    val stateDelegate = viewModel.state.collectAsState()
    val selectedIndexDelegate = viewModel.selectedIndex.collectAsState()
    val moreExpandedDelegate = viewModel.moreExpanded.collectAsState()
    val musicDelegate = viewModel.musicState.collectAsState()
    // Remembered once for the whole drawer and shared by the fixed entries and both lists; only
    // the selected entry attaches it.
    val focusRequester = remember { FocusRequester() }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Handles back only at Home with the drawer closed. Anywhere else, or with the drawer open,
    // this handler is disabled and back goes to any other registered handler.
    BackHandler(enabled = drawerState.currentValue == DrawerValue.Closed && destination == Destination.Home) {
        focusRequester.tryRequestFocus()
    }
    ModalNavigationDrawer(
        modifier = modifier,
        drawerState = drawerState,
        drawerContent = { drawerValue ->
            val isOpen = drawerValue == DrawerValue.Open
            val state = stateDelegate.value
            val selected = selectedIndexDelegate.value
            val key: (Int, NavDrawerItem) -> Any = { _, item -> item.id }
            LazyColumn(Modifier.fillMaxHeight().width(if (isOpen) 260.dp else 64.dp).padding(8.dp)) {
                // Never shown as selected. It uses the overload without a focus requester, so it
                // never takes the shared focus, and a user without a name shows an empty label.
                item(key = "user") {
                    FixedItem(R.string.fa_user, current.user.name ?: "", false, isOpen) { viewModel.switchUser(current.server) }
                }
                item(key = "search") {
                    // Fixed entries use the view model's constants as their index, and selected is
                    // compared with these. onClickFixed gets the index together with the
                    // destination.
                    val index = NavDrawerViewModel.SELECTED_SEARCH
                    FixedItem(R.string.fa_magnifying_glass_plus, stringResource(R.string.search), selected == index, isOpen, focusRequester) {
                        viewModel.onClickFixed(index, Destination.Search)
                    }
                }
                item(key = "home") {
                    val index = NavDrawerViewModel.SELECTED_HOME
                    FixedItem(R.string.fa_house, stringResource(R.string.home), selected == index, isOpen, focusRequester) {
                        viewModel.onClickFixed(index, Destination.Home)
                    }
                }
                val music = musicDelegate.value
                // The now-playing entry exists only while music is not IDLE, and its label uses an
                // empty title when no song is set.
                if (music.status != NowPlayingStatus.IDLE) {
                    item(key = "nowPlaying") {
                        val index = NavDrawerViewModel.SELECTED_NOW_PLAYING
                        val name = stringResource(R.string.music_now_playing_song, music.nowPlaying?.title ?: "")
                        FixedItem(R.string.fa_music, name, selected == index, isOpen, focusRequester) {
                            viewModel.onClickFixed(index, Destination.NowPlaying)
                        }
                    }
                }
                // The count and the list given to the row object come from the same state, so
                // every index it receives is in range. keys adds !! to the key function, so a null
                // key throws; the key lambda above gives each item its id.
                // this@ModalNavigationDrawer hands over the scope that NavItem extends. isOpen is
                // a plain value, so a new row object is made each time this drawer content runs
                // again.
                items(
                    state.items.size,
                    keys(NavDrawerItemsKey(key, state.items)),
                    NavDrawerItemsContentType(state.items),
                    rows(
                        NavDrawerItemsContent(
                            state.items, focusRequester, this@ModalNavigationDrawer, viewModel, isOpen,
                            stateDelegate, selectedIndexDelegate, moreExpandedDelegate,
                        ),
                    ),
                )
                // Shown only when there are unpinned items. It is never selected, takes no focus
                // requester and only toggles the list below, with its caret following
                // moreExpanded.
                if (state.moreItems.isNotEmpty()) {
                    item(key = "more") {
                        val glyph = if (moreExpandedDelegate.value) R.string.fa_caret_up else R.string.fa_caret_down
                        FixedItem(glyph, stringResource(R.string.more), false, isOpen) { viewModel.toggleMore() }
                    }
                }
                // The unpinned list is built only while expanded, and its rows get the same State
                // holders and shared focus requester as the pinned ones.
                if (moreExpandedDelegate.value) {
                    items(
                        state.moreItems.size,
                        keys(NavDrawerMoreItemsKey(key, state.moreItems)),
                        NavDrawerMoreItemsContentType(state.moreItems),
                        rows(
                            NavDrawerMoreItemsContent(
                                state.moreItems, isOpen, focusRequester, this@ModalNavigationDrawer, viewModel,
                                stateDelegate, selectedIndexDelegate, moreExpandedDelegate,
                            ),
                        ),
                    )
                }
                // Settings always stays the last entry, after both lists.
                item(key = "settings") {
                    val index = NavDrawerViewModel.SELECTED_SETTINGS
                    FixedItem(R.string.fa_sliders, stringResource(R.string.settings), selected == index, isOpen, focusRequester) {
                        viewModel.onClickFixed(index, Destination.Settings)
                    }
                }
            }
        },
        content = content,
    )
}

/**
 * The rows of the drawer's lists are written as Java function objects of the form Compose gives a
 * composable lambda.
 */
private fun keys(key: (Int) -> Any?): (Int) -> Any = { key(it)!! }

/**
 * The cast holds because a row object such as NavDrawerItemsContent implements Function4 of item
 * scope, index, Composer and change flags.
 */
@Suppress("UNCHECKED_CAST")
private fun rows(content: Any) = content as @Composable LazyItemScope.(Int) -> Unit

/**
 * A fixed entry of the drawer; the selected one takes the focus when asked.
 */
@Composable
private fun FixedItem(
    glyph: Int,
    name: String,
    selected: Boolean,
    drawerOpen: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
) = FixedItem(glyph, name, selected, drawerOpen, Modifier.ifElse(selected, Modifier.focusRequester(focusRequester)), onClick = onClick)

/**
 * One entry of the drawer: its glyph, and its name while the drawer is open.
 */
@Composable
@JvmName("NavItem_VRxQTpk")
fun NavigationDrawerScope.NavItem(
    item: NavDrawerItem,
    onClick: () -> Unit,
    selected: Boolean,
    moreExpanded: Boolean,
    drawerOpen: Boolean,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    containerColor: Color = Color.Unspecified,
) {
    // Glyphs are string resources drawn as text. Favorites and Discover have their own, a
    // library's glyph follows its collection type, and any other type, or none, falls back to
    // fa_film.
    val glyph =
        when (item) {
            NavDrawerItem.Favorites -> R.string.fa_heart
            NavDrawerItem.Discover -> R.string.fa_compass
            is NavDrawerItem.Library ->
                when (item.collectionType) {
                    CollectionType.TVSHOWS -> R.string.fa_tv
                    CollectionType.HOMEVIDEOS -> R.string.fa_video
                    CollectionType.MUSIC -> R.string.fa_music
                    CollectionType.FOLDERS -> R.string.fa_open_folder
                    CollectionType.PLAYLISTS -> R.string.fa_list_ul
                    else -> R.string.fa_film
                }
        }
    // A library shows the name from the server's item, and the two fixed kinds take a localized
    // string.
    val name =
        when (item) {
            NavDrawerItem.Favorites -> stringResource(R.string.favorites)
            NavDrawerItem.Discover -> stringResource(R.string.discover)
            is NavDrawerItem.Library -> item.name
        }
    // The default Color.Unspecified adds no background; a specified color is applied after the
    // caller's modifier.
    val background = if (containerColor.isSpecified) Modifier.background(containerColor) else Modifier
    FixedItem(glyph, name, selected, drawerOpen, modifier.then(background), interactionSource, onClick)
}

/** An entry of the drawer in the form the theme examples draw it (ui/theme/ThemePreview); a disabled one takes no focus. */
@Composable
fun NavigationDrawerScope.NavItem(
    icon: NavDrawerItem,
    selected: Boolean,
    drawerOpen: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource? = null,
) = NavItem(icon, onClick, selected, false, drawerOpen, modifier.focusProperties { canFocus = enabled }, interactionSource ?: remember { MutableInteractionSource() })

/**
 * This overload does the drawing; the focus-requester overload above only builds the modifier for
 * it.
 */
@Composable
private fun FixedItem(
    glyph: Int,
    name: String,
    selected: Boolean,
    drawerOpen: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) {
    // The headline is left empty while the drawer is closed, so the narrow drawer shows only
    // glyphs, and maxLines keeps long names on one line.
    ListItem(
        selected = selected,
        onClick = onClick,
        headlineContent = { if (drawerOpen) Text(name, maxLines = 1) },
        leadingContent = { Text(stringResource(glyph)) },
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Called by the row objects during composition; reading State.value there makes the row recompose
 * when the value changes.
 */
internal fun drawerState(state: State<NavDrawerItemState>): NavDrawerItemState = state.value

internal fun moreExpanded(state: State<Boolean>): Boolean = state.value

/**
 * Null means that no entry is selected.
 */
internal fun selectedIndex(state: State<Int?>): Int? = state.value
