/*
 * Renders a titled horizontal row of cards for TV focus navigation, remembering the last clicked
 * card so that focus can return to it when the row is entered again. The column's onEnter hook
 * sends focus to the LazyRow, whose focusRestorer is given a requester that only the last clicked
 * card carries. Card click callbacks update that index before forwarding non-null items to the
 * caller. ItemRowTitle draws the heading above the row.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.rememberInt
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * A horizontal row of items within a given card content
 */
@Composable
fun <T : Any> ItemRow(
    title: String,
    items: List<T?>,
    onClickItem: (Int, T) -> Unit,
    onLongClickItem: (Int, T) -> Unit,
    cardContent: @Composable (Int, T?, Modifier, onClick: () -> Unit, onLongClick: () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
) {
    val state = rememberLazyListState()
    val focusRestorer = remember { FocusRequester() }
    val onEnterFocusRequester = remember { FocusRequester() }
    // Starts at 0, so before any click the first card holds the restorer requester; only clicks
    // and long clicks change it, not plain focus movement.
    var focusedIndex by rememberInt(0)
    // Reading these states at click time calls the callback most recently passed to ItemRow.
    val okClick = rememberUpdatedState(onClickItem)
    val okLongClick = rememberUpdatedState(onLongClickItem)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier.focusProperties {
            // When focus enters the column from outside, it is sent into the LazyRow instead of
            // whichever child the default search would pick.
            onEnter = { onEnterFocusRequester.tryRequestFocus() }
        },
    ) {
        ItemRowTitle(title)
        LazyRow(
            state = state,
            contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .focusGroup()
                    // Restored focus to the correct card, within onEnter above
                    .focusRestorer(focusRestorer)
                    .focusRequester(onEnterFocusRequester),
        ) {
            itemsIndexed(
                items = items,
            ) { index, item ->
                val focusRequestMod =
                    remember(index, focusedIndex) {
                        if (index == focusedIndex) {
                            Modifier.focusRequester(focusRestorer)
                        } else {
                            Modifier
                        }
                    }
                // cardContent must apply focusRequestMod for the restorer to reach that card.
                cardContent(
                    index,
                    item,
                    focusRequestMod,
                    {
                        // A null item still records its index, but no callback runs.
                        focusedIndex = index
                        item?.let { okClick.value.invoke(index, it) }
                    },
                    {
                        focusedIndex = index
                        item?.let { okLongClick.value.invoke(index, it) }
                    },
                )
            }
        }
    }
}

@Composable
fun ItemRowTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleLarge,
        modifier = modifier.padding(start = 8.dp),
    )
}
