/*
 * Opens the action dialog for one season by writing its parameters into shared dialog state, with
 * each dialog action routed back to the series view model. Watch and play actions use the season's
 * id. Delete only stores the chosen item in a separate state, so that another dialog can confirm
 * it.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.nav.Destination

internal suspend fun launchSeasonDialog(
    context: Context,
    season: BaseItem,
    viewModel: SeriesViewModel,
    showDeleteDialog: MutableState<BaseItem?>,
    seasonDialog: MutableState<DialogParams?>,
) {
    // canDelete is computed once here, so the dialog keeps that answer until it is launched again.
    seasonDialog.value =
        buildDialogForSeason(
            context = context,
            season = season,
            canDelete = viewModel.canDelete(season),
            navigateTo = { viewModel.navigateTo(it.destination()) },
            onClickWatch = { played ->
                viewModel.setSeasonWatched(season.id, played)
            },
            playSeason = { shuffle ->
                viewModel.navigateTo(
                    Destination.PlaybackList(
                        itemId = season.id,
                        shuffle = shuffle,
                    ),
                )
            },
            onClickDelete = {
                showDeleteDialog.value = it
            },
        )
}
