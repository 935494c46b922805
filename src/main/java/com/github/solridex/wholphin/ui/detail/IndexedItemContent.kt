/*
 * Renders one playlist row in a lazy list. It reads the entry at an index, derives playing and
 * queued flags from the music service state, and builds a modifier chain carrying the focus
 * handlers. It also passes click handlers that record the index in the shared saved index state.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.ui.equalsNotNull
import com.github.solridex.wholphin.ui.ifElse

import org.jellyfin.sdk.model.api.BaseItemKind

// Row content of the playlist list, looked up by index.
internal class IndexedItemContent(
    private val items: List<Any?>,
    private val musicState: MusicServiceState,
    private val focus: FocusRequester,
    private val savedIndexDelegate: MutableIntState,
    private val onClickIndex: (Int, BaseItem) -> Unit,
    private val onLongClickIndex: (Int, BaseItem) -> Unit,
    private val focusedIndexDelegate: MutableIntState,
    private val playButtonFocusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Entries must be BaseItem or null; any other type makes this cast throw.
        val item = items[index] as BaseItem?
        val isPlaying =
            equalsNotNull(musicState.currentItemId, item?.id)
        // For a null entry this checks whether the queued ids contain null.
        val isQueued = musicState.queuedIds.contains(item?.id)
        // Any row that is not audio, a null entry included, gets a fixed 80 dp height. Only the
        // row whose index equals the saved index is bound to the focus requester, so requesting
        // focus returns to that row.
        val focusRequester =
            Modifier
                .ifElse(
                    item?.type != BaseItemKind.AUDIO,
                    Modifier.height(80.dp),
                ).ifElse(
                    index == savedIndexDelegate.intValue,
                    Modifier.focusRequester(focus),
                ).onFocusChanged(
                    remember(index) { FocusChangedHandler(index, focusedIndexDelegate) },
                ).focusProperties(
                    remember {
                        FocusPropertiesHandler(playButtonFocusRequester)
                    },
                )
        // Click handlers are remembered per index, item, state and callback, so recomposition
        // reuses them until one of these changes.
        PlaylistItem(
            item = item,
            index = index,
            onClick = remember(index, item, savedIndexDelegate, onClickIndex) { ItemClickHandler(index, item, savedIndexDelegate, onClickIndex) },
            onLongClick = remember(index, item, savedIndexDelegate, onLongClickIndex) { ItemLongClickHandler(index, item, savedIndexDelegate, onLongClickIndex) },
            modifier = focusRequester,
            isPlaying = isPlaying,
            isQueued = isQueued,
        )
    }
}
