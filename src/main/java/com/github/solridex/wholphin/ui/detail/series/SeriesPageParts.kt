/*
 * Keeps a LiveData value in Compose state for as long as the calling composable stays on screen,
 * and shows the series pages' dialogs from the states that the pages hold. A page sets a dialog's
 * state to show it. Dismissing the dialog sets that state back to null, so setting it again later
 * shows the dialog again.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import java.util.UUID

/** The value of a view model's LiveData, as it changes, while the page shows. */
@Composable
internal fun <T> LiveData<T>.observed(initial: T): State<T> =
    produceState(value ?: initial, this) {
        // The observer writes each new LiveData value into the produced state. produceState is
        // keyed on this LiveData, so observing another LiveData restarts the producer with a new
        // observer.
        val observer = Observer<T> { value = it }
        // observeForever needs no lifecycle owner. The awaitDispose below is therefore the only
        // thing that removes the observer when the composable leaves.
        observeForever(observer)
        awaitDispose { removeObserver(observer) }
    }

/**
 * The dialogs of the series pages: a menu, the confirmation of a delete, add to playlist and an
 * item's details; each shows while its state holds a value.
 */
@Composable
internal fun SeriesDialogs(
    viewModel: SeriesViewModel,
    menu: MutableState<DialogParams?>,
    delete: MutableState<BaseItem?>,
    addToPlaylist: MutableState<UUID?>,
    details: MutableState<ItemDetailsDialogInfo?>,
) {
    // The delete dialog is built with the context read here, and its confirm action calls the view
    // model's deleteItem with the chosen item.
    val context = LocalContext.current
    DialogPopup(menu.value, onDismissRequest = { menu.value = null })
    // The dialog params exist only while delete holds an item. With null, DialogPopup receives
    // null instead of a dialog.
    DialogPopup(delete.value?.let { buildDeleteDialog(context, it, viewModel::deleteItem) }, onDismissRequest = { delete.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
    // The details dialog is composed only while details holds a value, unlike the other dialogs,
    // which are always called with a nullable value.
    details.value?.let { ItemDetailsDialog(it, onDismissRequest = { details.value = null }) }
}
