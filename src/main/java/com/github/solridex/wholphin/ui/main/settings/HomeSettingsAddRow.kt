/*
 * Composable that shows a titled, scrollable list of row kinds a user can add to the home screen.
 * The entries are, in order: three watch-progress meta rows, a divider, one entry per library,
 * another divider, favorites, collection and playlist, and, when enabled, discover. A click on a
 * library passes that Library to onClick, and a click on any other entry passes its MetaRowType to
 * onClickMeta. Focus entering the list lands on the first entry, or on whichever entry was focused
 * before.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.ifElse

/**
 * firstFocus is attached to the top entry, so a caller can pass its own requester to move focus
 * into the list. The default is remembered, so it survives recomposition.
 */
@Composable
fun HomeSettingsAddRow(
    libraries: List<Library>,
    showDiscover: Boolean,
    onClick: (Library) -> Unit,
    onClickMeta: (MetaRowType) -> Unit,
    modifier: Modifier,
    firstFocus: FocusRequester = remember { FocusRequester() },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(stringResource(R.string.add_row))
        // focusRestorer sends focus back to the child focused last when focus re-enters the list,
        // and falls back to firstFocus when there is none.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .focusRestorer(firstFocus),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The index is read only to attach firstFocus to index 0, CONTINUE_WATCHING.
            // Reordering this list changes which entry receives the initial focus.
            itemsIndexed(
                listOf(
                    MetaRowType.CONTINUE_WATCHING,
                    MetaRowType.NEXT_UP,
                    MetaRowType.COMBINED_CONTINUE_WATCHING,
                ),
            ) { index, metaType ->
                HomeSettingsListItem(
                    selected = false,
                    headline = stringResource(metaType.stringId),
                    onClick = remember(onClickMeta, metaType) { { onClickMeta(metaType) } },
                    modifier =
                        Modifier
                            .ifElse(index == 0, Modifier.focusRequester(firstFocus)),
                )
            }
            // This divider is drawn even when libraries is empty, so the two dividers then sit
            // next to each other.
            item {
                HorizontalDivider()
            }
            // Each click lambda is remembered per library and onClick, so it is rebuilt only when
            // one of them changes.
            itemsIndexed(
                libraries,
            ) { _, library ->
                HomeSettingsListItem(
                    selected = false,
                    headline = library.name,
                    onClick = remember(onClick, library) { { onClick(library) } },
                    modifier = Modifier,
                )
            }
            item {
                HorizontalDivider()
            }
            itemsIndexed(
                listOf(
                    MetaRowType.FAVORITES,
                    MetaRowType.COLLECTION,
                    MetaRowType.PLAYLIST,
                ),
            ) { _, metaType ->
                HomeSettingsListItem(
                    selected = false,
                    headline = stringResource(metaType.stringId),
                    onClick = remember(onClickMeta, metaType) { { onClickMeta(metaType) } },
                    modifier = Modifier,
                )
            }
            // Discover, when shown, is always the final entry.
            if (showDiscover) {
                item {
                    HomeSettingsListItem(
                        selected = false,
                        headline = stringResource(MetaRowType.DISCOVER.stringId),
                        onClick = { onClickMeta(MetaRowType.DISCOVER) },
                        modifier = Modifier,
                    )
                }
            }
        }
    }
}
