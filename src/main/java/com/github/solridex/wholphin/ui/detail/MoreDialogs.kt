package com.github.solridex.wholphin.ui.detail

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * What the choices of an item's more-menu do: open a destination (play, go to the series), mark
 * the item played or favourite on the server, add it to a playlist (where the page can), delete it,
 * keep its series out of Next Up (where the page shows it in Next Up).
 */
data class MoreDialogActions(
    val navigateTo: (Destination) -> Unit,
    val onClickWatch: (UUID, Boolean) -> Unit,
    val onClickFavorite: (UUID, Boolean) -> Unit,
    val onClickAddPlaylist: ((UUID) -> Unit)? = null,
    val onClickDelete: (BaseItem) -> Unit,
    val onClickRemoveNextUp: ((BaseItem) -> Unit)? = null,
)

/**
 * The choices of [item]'s more-menu: resume (when started) and play, mark played or unplayed,
 * add or remove favourite, go to the series (for an episode), add to a playlist, and delete
 * when [canDelete].
 */
fun buildMoreDialogItems(
    context: Context,
    item: BaseItem,
    canDelete: Boolean,
    actions: MoreDialogActions,
): List<DialogItem> =
    buildList {
        val playable = item.type != BaseItemKind.PERSON && item.type != BaseItemKind.SERIES && item.type != BaseItemKind.BOX_SET
        val position = item.playbackPosition.inWholeMilliseconds
        if (playable && position > 0) {
            add(DialogItem(context.getString(R.string.resume), R.string.fa_play) { actions.navigateTo(Destination.Playback(item.id, position)) })
        }
        if (playable) {
            add(DialogItem(context.getString(R.string.play), R.string.fa_play) { actions.navigateTo(Destination.Playback(item.id, 0L)) })
        }
        if (item.type != BaseItemKind.PERSON) {
            val played = item.played
            add(
                DialogItem(
                    context.getString(if (played) R.string.mark_unplayed else R.string.mark_played),
                    R.string.fa_check,
                ) { actions.onClickWatch(item.id, !played) },
            )
        }
        val favorite = item.favorite
        add(
            DialogItem(
                context.getString(if (favorite) R.string.remove_favorite else R.string.add_favorite),
                R.string.fa_heart,
            ) { actions.onClickFavorite(item.id, !favorite) },
        )
        val seriesId = item.data.seriesId
        if (item.type == BaseItemKind.EPISODE && seriesId != null) {
            add(
                DialogItem(context.getString(R.string.go_to_series), R.string.fa_tv) {
                    actions.navigateTo(Destination.MediaItem(seriesId, BaseItemKind.SERIES))
                },
            )
        }
        val removeNextUp = actions.onClickRemoveNextUp
        if (removeNextUp != null && seriesId != null) {
            add(DialogItem(context.getString(R.string.remove_from_next_up), R.string.fa_trash) { removeNextUp(item) })
        }
        val addPlaylist = actions.onClickAddPlaylist
        if (playable && addPlaylist != null) {
            add(DialogItem(context.getString(R.string.add_to_playlist), R.string.fa_list_ul) { addPlaylist(item.id) })
        }
        if (canDelete) {
            add(DialogItem(context.getString(R.string.delete), R.string.fa_trash) { actions.onClickDelete(item) })
        }
    }

/** The more-menu of [item] as dialog parameters, titled by the item's name. */
fun buildMoreDialog(
    context: Context,
    item: BaseItem,
    canDelete: Boolean,
    fromLongClick: Boolean,
    actions: MoreDialogActions,
): DialogParams = DialogParams(fromLongClick, item.name.orEmpty(), buildMoreDialogItems(context, item, canDelete, actions))

/** Asks before [item] is deleted: Delete runs [onDelete], Cancel does nothing. */
fun buildDeleteDialog(
    context: Context,
    item: BaseItem,
    onDelete: (BaseItem) -> Unit,
): DialogParams =
    DialogParams(
        false,
        context.getString(R.string.delete_item, item.name),
        listOf(
            DialogItem(context.getString(R.string.delete), R.string.fa_trash) { onDelete(item) },
            DialogItem(context.getString(R.string.cancel), R.string.fa_check) {},
        ),
    )
