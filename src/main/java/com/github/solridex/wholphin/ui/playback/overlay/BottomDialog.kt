/*
 * Shows a choice list in a Compose Dialog whose window is pinned to the bottom and left undimmed.
 * The video behind it therefore stays visible. Rows come from a lazy list and report their index
 * and item to the caller. Marking the current choice and deciding whether to close are left to the
 * caller.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogWindowProvider
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.ui.components.SelectedLeadingContent
import com.github.solridex.wholphin.ui.playback.BottomDialogItem

/**
 * A list of choices in a bottom corner ([gravity] START or END), over the video without dimming
 * it; [currentChoice] is marked. Selecting a row calls [onSelectChoice] with its position and the
 * row; the caller decides whether the dialog closes.
 */
@Composable
fun <T> BottomDialog(
    choices: List<BottomDialogItem<T>>,
    onDismissRequest: () -> Unit,
    onSelectChoice: (Int, BottomDialogItem<T>) -> Unit,
    gravity: Int,
    currentChoice: BottomDialogItem<T>? = null,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Only a dialog's content view has a DialogWindowProvider parent. If the cast fails,
        // window is null and the gravity and dim settings are skipped, leaving the dialog centred
        // and dimmed.
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        // The horizontal gravity is OR-ed with BOTTOM. START gives the bottom-left corner in a
        // left-to-right layout and the bottom-right in a right-to-left one.
        window?.setGravity(gravity or android.view.Gravity.BOTTOM)
        // A dim of zero removes the shade that dialogs normally lay over the content behind them.
        window?.setDimAmount(0f)
        Box(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(8.dp)
                    .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp), RoundedCornerShape(8.dp)),
        ) {
            LazyColumn {
                // A row is marked when it equals currentChoice. With a null currentChoice no row
                // is marked, and the leading mark follows the same test. A disabled item cannot be
                // clicked.
                itemsIndexed(choices) { index, choice ->
                    ListItem(
                        selected = choice == currentChoice,
                        onClick = { onSelectChoice(index, choice) },
                        enabled = choice.enabled,
                        headlineContent = { Text(choice.headline) },
                        supportingContent = choice.supporting?.let { { Text(it) } },
                        leadingContent = { SelectedLeadingContent(choice == currentChoice) },
                    )
                }
            }
        }
    }
}
