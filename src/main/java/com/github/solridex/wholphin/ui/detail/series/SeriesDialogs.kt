/*
 * Builds the long-press menus of the series screens as DialogParams. buildDialogForSeason lists
 * fixed season actions that call back through the lambdas it is given. buildMoreForEpisode
 * combines the shared item more-menu with an episode-details entry. Neither shows anything itself;
 * the returned params, and the dialog states the actions write, are left for the caller to
 * display.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildMoreDialogItems
import java.util.UUID

/**
 * The menu of a season: open it, play it in order or shuffled, mark it played or unplayed, and
 * delete it when [canDelete].
 */
fun buildDialogForSeason(
    context: Context,
    season: BaseItem,
    canDelete: Boolean,
    navigateTo: (BaseItem) -> Unit,
    onClickWatch: (Boolean) -> Unit,
    playSeason: (Boolean) -> Unit,
    onClickDelete: (BaseItem) -> Unit,
): DialogParams =
    DialogParams(
        true,
        season.name.orEmpty(),
        buildList {
            // Entries appear in a fixed order: open, play, shuffle, the played toggle, then
            // delete. Play passes false and shuffle passes true to playSeason.
            add(DialogItem(context.getString(R.string.open_item), R.string.fa_ellipsis) { navigateTo(season) })
            add(DialogItem(context.getString(R.string.play), R.string.fa_play) { playSeason(false) })
            add(DialogItem(context.getString(R.string.shuffle), R.string.fa_arrow_left_arrow_right) { playSeason(true) })
            val played = season.played
            // The label and the value flip together, so a played season offers mark unplayed and
            // calls onClickWatch(false).
            add(DialogItem(context.getString(if (played) R.string.mark_season_unplayed else R.string.mark_season_played), R.string.fa_check) { onClickWatch(!played) })
            // Delete is appended last and only when canDelete, so the menu has four or five
            // entries.
            if (canDelete) add(DialogItem(context.getString(R.string.delete), R.string.fa_trash) { onClickDelete(season) })
        },
    )

/**
 * The more-menu of the episode [ep] of [series]: the item more-menu (play, mark played,
 * favourite, add to playlist through [showPlaylistDialog], delete through [showDeleteDialog], the
 * choice of its audio, subtitles and version, which opens in [chooseVersion] and starts from the
 * chosen [streams], subtitles in [preferredSubtitleLanguage] first, the others greyed when
 * [greyOutOthers]; a choice is saved for the player) and its details, which go to [overviewDialog].
 */
fun buildMoreForEpisode(
    series: BaseItem,
    viewModel: SeriesViewModel,
    context: Context,
    position: State<SeriesOverviewPosition?>,
    playlistViewModel: AddPlaylistViewModel,
    showPlaylistDialog: MutableState<UUID?>,
    showDeleteDialog: MutableState<BaseItem?>,
    chooseVersion: MutableState<DialogParams?>,
    moreDialog: MutableState<DialogParams?>,
    preferredSubtitleLanguage: String,
    overviewDialog: MutableState<ItemDetailsDialogInfo?>,
    ep: BaseItem,
    streams: com.github.solridex.wholphin.data.ChosenStreams?,
    greyOutOthers: Boolean,
): DialogParams {
    // Follow-up dialogs from the menu go into chooseVersion, not moreDialog, and a chosen version
    // goes to savePlayVersion. Clearing track choices is offered only when streams belong to this
    // episode and carry itemPlayback; otherwise that action is null.
    val actions =
        MoreDialogActions(
            navigateTo = seriesNavigator(viewModel),
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { showPlaylistDialog.value = it },
            onClickDelete = { showDeleteDialog.value = it },
            showDialog = { chooseVersion.value = it },
            onClickClearTrackChoices = if (streams?.itemId == ep.id && streams.itemPlayback != null) viewModel::clearTrackChoices else null,
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
            onChooseStreams = viewModel::savePlayVersion,
            chosenStreams = streams,
            preferredSubtitleLanguage = preferredSubtitleLanguage,
            greyOutOthers = greyOutOthers,
        )
    // The episode details entry comes after all shared items and stores ItemDetailsDialogInfo(ep)
    // in overviewDialog.
    val items =
        buildMoreDialogItems(context, ep, viewModel.canDelete(ep), actions) +
            DialogItem(context.getString(R.string.episode_details), R.string.fa_ellipsis) { overviewDialog.value = ItemDetailsDialogInfo(ep) }
    // The title drops missing names. Series and episode names both present give series · episode,
    // while a null episode name leaves just the series name.
    return DialogParams(true, listOfNotNull(series.name, ep.name).joinToString(" · "), items)
}
