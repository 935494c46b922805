/*
 * Bundles what a list dialog needs into one nullable value. A screen can then keep a single state,
 * setting it to show the dialog and clearing it to null to hide it. The wrapper forwards the
 * fields to the full DialogPopup, turning fromLongClick into its click delay.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable

/**
 * A dialog to show: its [title] and [items]. [fromLongClick] when a long press opened it, so that
 * its items wait a moment before taking clicks (the press's release would click the first one).
 */
data class DialogParams(
    val fromLongClick: Boolean,
    val title: String,
    val items: List<DialogItem>,
)

/** Shows [params] as a [DialogPopup] while they are not null. */
@Composable
fun DialogPopup(
    params: DialogParams?,
    onDismissRequest: () -> Unit,
    dismissOnClick: Boolean = true,
) {
    /**
     * Null means no dialog at all, and nothing is composed.
     */
    if (params == null) return
    DialogPopup(
        showDialog = true,
        title = params.title,
        dialogItems = params.items,
        onDismissRequest = onDismissRequest,
        dismissOnClick = dismissOnClick,
        waitToLoad = params.fromLongClick,
    )
}
