/*
 * Shows a collection's items as rows grouped by item kind, reusing the home-page row layout. Each
 * pair in state.separateItems (a kind and its row loading state) gets its view options rewritten,
 * then all rows go to HomePageContent. The focused row and column are kept locally and also
 * forwarded to the caller. Clock, backdrop updates and taking focus are switched off for this
 * screen.
 */
package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowViewOptions
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.AspectRatio
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.main.HomePageContent
import com.github.solridex.wholphin.ui.rememberPosition
import com.github.solridex.wholphin.util.HomeRowLoadingState
import org.jellyfin.sdk.model.api.BaseItemKind

@Composable
fun CollectionRows(
    preferences: UserPreferences,
    state: CollectionState,
    onClickItem: (RowColumn, BaseItem) -> Unit,
    onLongClickItem: (RowColumn, BaseItem) -> Unit,
    onClickPlay: (RowColumn, BaseItem) -> Unit,
    modifier: Modifier = Modifier,
    onFocusPosition: (RowColumn) -> Unit = {},
) {
    // Holds the last focused row and column, starting at 0, 0, and is fed back to HomePageContent
    // as its position.
    var position by rememberPosition(0, 0)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            val cardViewOptions = state.viewOptions.cardViewOptions
            val separateItems = state.separateItems
            // Episodes get wide cards, other kinds keep the default row options
            val preparedItems =
                remember(separateItems, cardViewOptions) {
                    // Row order is kept; each pair is destructured into its item kind and loading
                    // state.
                    separateItems.map { (kind, rowState) ->
                        if (rowState is HomeRowLoadingState.Success) {
                            // Only Success states carry options to replace; copy keeps the loaded
                            // items and swaps just the options.
                            rowState.copy(
                                options =
                                if (kind == BaseItemKind.EPISODE) {
                                    // Episode rows use a fixed 128 dp height, a wide aspect ratio
                                    // and useSeries = false.
                                    HomeRowViewOptions(
                                        heightDp = 128,
                                        showTitle = cardViewOptions.showTitles,
                                        useSeries = false,
                                        aspectRatio = AspectRatio.WIDE,
                                    )
                                } else {
                                    // Other kinds keep every HomeRowViewOptions default except
                                    // showTitle.
                                    HomeRowViewOptions(
                                        showTitle = cardViewOptions.showTitles,
                                    )
                                },
                            )
                        } else {
                            // Any state other than Success, such as still loading, passes through
                            // unchanged.
                            rowState
                        }
                    }
                }
            // The local position is updated before the caller's onFocusPosition runs, so both see
            // the same value. The trailing lambda ignores its argument.
            HomePageContent(
                loadingRows = preparedItems,
                position = position,
                onFocusPosition = {
                    position = it
                    onFocusPosition.invoke(it)
                },
                onClickItem = onClickItem,
                onLongClickItem = onLongClickItem,
                onClickPlay = onClickPlay,
                showClock = false,
                onUpdateBackdrop = {},
                showLogos = preferences.appPreferences.interfacePreferences.showLogos,
                modifier = Modifier,
                takeFocus = false,
            ) { _ -> }
        }
    }
}
