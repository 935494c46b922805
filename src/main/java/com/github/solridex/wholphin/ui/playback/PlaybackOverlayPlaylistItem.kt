/*
 * Shows one playlist entry in the playback overlay as a season card and ties its focus and clicks
 * to the overlay controls. Focusing the card pulses the controls, and clicking hides them before
 * the caller gets the item. Only the entry at index 0 attaches the shared focus requester.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.cards.SeasonCard

@Composable
fun LazyItemScope.PlaybackOverlayPlaylistItem(
    index: Int,
    items: List<BaseItem>,
    controllerViewState: ControllerViewState,
    focusRequester: FocusRequester,
    onClickPlaylist: (BaseItem) -> Unit,
) {
    // The index must be within items, or this throws.
    val item = items[index]
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // Keyed on isFocused, so the effect reruns on each focus change but pulses only when focus
    // arrives.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            controllerViewState.pulseControls()
        }
    }
    SeasonCard(
        item = item,
        onClick = remember(onClickPlaylist, item, controllerViewState) {
            {
                // The controls are hidden before the callback runs.
                controllerViewState.hideControls()
                onClickPlaylist(item)
            }
        },
        onLongClick = {},
        // Only the first item takes the initial focus
        modifier = Modifier.ifElse(index == 0, Modifier.focusRequester(focusRequester)),
        imageHeight = 140.dp,
        interactionSource = interactionSource,
    )
}
