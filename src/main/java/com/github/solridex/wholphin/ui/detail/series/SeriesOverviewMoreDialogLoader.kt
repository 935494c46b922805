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
 * Builds the more dialog for the episode [ep] using the currently chosen
 * streams and stores the result in [moreDialog].
 */
internal suspend fun loadMoreDialogForEpisode(
    ep: BaseItem,
    chosenStreams: State<ChosenStreams?>,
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
) {
    // The chosen streams are read once here. The dialog keeps this value even if the state is
    // reassigned afterwards.
    val streams = chosenStreams.value
    // greyOutOthers is true here. This call is otherwise identical to the one in
    // loadMoreDialogForEpisodeAlt.
    // The state is assigned only after the build returns, so observers of moreDialog never see a
    // partly built dialog.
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
        greyOutOthers = true,
    )
}
