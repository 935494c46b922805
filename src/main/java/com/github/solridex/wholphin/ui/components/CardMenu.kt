/*
 * Turns a long press on a card into the item's more-menu and carries out the menu's choices.
 * rememberCardMenu keeps three pieces of remembered state: the menu itself, a follow-up dialog
 * (Delete's confirmation or any dialog the menu asks for), and the item waiting for Add to
 * playlist. Each popup closes by clearing its own state. Watched, favourite and delete choices go
 * to CardMenuWork. It runs each one on its coroutine scope and reloads the cards only after the
 * server call returns without throwing; on a failure it logs, and the cards stay as they were.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.ui.nav.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

/**
 * The work of a card's more-menu (a library grid's, a recommended row's, Favorites' and search's, a
 * recording's, the music library's), done on the server in [scope]; the cards load again ([reload])
 * after each change. Without [mediaReportService] the menu has no Send media info.
 */
class CardMenuWork(
    private val scope: CoroutineScope,
    private val favoriteWatchManager: FavoriteWatchManager,
    private val mediaManagementService: MediaManagementService,
    mediaReportService: MediaReportService?,
    private val reload: suspend () -> Unit,
) {
    /**
     * Returns at once; the server call and the reload run later in scope.
     */
    fun setWatched(
        itemId: UUID,
        played: Boolean,
    ) = change { favoriteWatchManager.setWatched(itemId, played) }

    fun setFavorite(
        itemId: UUID,
        favorite: Boolean,
    ) = change { favoriteWatchManager.setFavorite(itemId, favorite) }

    fun canDelete(item: BaseItem) = mediaManagementService.canDelete(item)

    /**
     * In rememberCardMenu this is handed to buildDeleteDialog rather than called directly, so it
     * runs only after the user confirms.
     */
    fun deleteItem(item: BaseItem) = change { mediaManagementService.deleteItem(item) }

    /**
     * Null when no report service was given, and MoreDialogActions then gets no Send media info
     * action; otherwise it is a bound reference to the service's method.
     */
    val sendMediaReportFor: ((UUID) -> Unit)? = mediaReportService?.let { it::sendMediaReportFor }

    /**
     * The shared path of every change: update first, then reload, so the reload sees the server's
     * new state. An exception from either step is caught and logged, so a failed update never
     * reaches the reload.
     */
    private fun change(update: suspend () -> Unit) {
        scope.launch {
            try {
                update()
                reload()
            } catch (ex: Exception) {
                Timber.w(ex, "Could not change an item")
            }
        }
    }
}

/**
 * The more-menu of a card ([buildMoreDialog]), its follow-up dialog and Add to playlist; Delete asks
 * first; Go to and Add to queue where [goTo] and [addToQueue] are given. Returns what a long press on
 * a card calls with its item.
 */
@Composable
fun rememberCardMenu(
    work: CardMenuWork,
    navigateTo: (Destination) -> Unit,
    goTo: ((BaseItem) -> Unit)? = null,
    addToQueue: ((BaseItem) -> Unit)? = null,
): (BaseItem) -> Unit {
    // Read here in composition, because the lambdas below run outside it, where a CompositionLocal
    // can't be read.
    val context = LocalContext.current
    // remember keeps each popup's state across recompositions; null means that popup is closed.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    // Rebuilt on each recomposition. Its lambdas only write the remembered state, so a menu choice
    // opens the follow-up dialog or Add to playlist on the next pass.
    val actions =
        MoreDialogActions(
            navigateTo = navigateTo,
            onClickWatch = work::setWatched,
            onClickFavorite = work::setFavorite,
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = { followUp.value = buildDeleteDialog(context, it, work::deleteItem) },
            showDialog = { followUp.value = it },
            onClickGoTo = goTo,
            onClickSendMediaInfo = work.sendMediaReportFor,
            onClickAddToQueue = addToQueue,
        )
    // The menu and the follow-up have separate states, so Delete's confirmation opens without
    // replacing the menu's own value; each popup clears its own state on dismiss.
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
    // The returned lambda builds the menu afresh for each item and asks canDelete at that moment,
    // so the answer reflects the item as it is when pressed.
    return { item -> dialog.value = buildMoreDialog(context, item, work.canDelete(item), true, actions) }
}
