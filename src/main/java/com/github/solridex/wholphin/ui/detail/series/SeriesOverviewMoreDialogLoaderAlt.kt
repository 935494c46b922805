package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import java.util.UUID

/**
 * Same as [loadMoreDialogForEpisode], but builds the more dialog with the
 * final flag set to false.
 */
internal suspend fun loadMoreDialogForEpisodeAlt(
    ep: BaseItem,
    chosenStreams: State<ChosenStreams?>,
    series: BaseItem,
    viewModel: SeriesViewModel,
    context: Context,
    moreDialog: MutableState<DialogParams?>,
    position: State<SeriesOverviewPosition?>,
    playlistViewModel: AddPlaylistViewModel,
    showPlaylistDialog: MutableState<UUID?>,
    showDeleteDialog: MutableState<BaseItem?>,
    chooseVersion: MutableState<DialogParams?>,
    preferredSubtitleLanguage: String,
    overviewDialog: MutableState<ItemDetailsDialogInfo?>,
) {
    // The chosen streams are read once here. Later reassignments of the state do not reach this
    // dialog.
    val streams = chosenStreams.value
    // moreDialog comes sixth in this function's parameters but later in loadMoreDialogForEpisode,
    // so positional calls are not interchangeable. Only greyOutOthers differs in the build.
    // The state is published only after the build completes.
    moreDialog.value = buildMoreForEpisode(
        series = series,
        viewModel = viewModel,
        context = context,
        position = position,
        playlistViewModel = playlistViewModel,
        showPlaylistDialog = showPlaylistDialog,
        showDeleteDialog = showDeleteDialog,
        chooseVersion = chooseVersion,
        moreDialog = moreDialog,
        preferredSubtitleLanguage = preferredSubtitleLanguage,
        overviewDialog = overviewDialog,
        ep = ep,
        streams = streams,
        greyOutOthers = false,
    )
}
