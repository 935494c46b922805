/*
 * Draws the header of a collection's detail screen. A title or logo spans three quarters of the
 * width, and below it a narrower column holds quick details, genres, the first tagline and a
 * clickable overview. Each optional piece appears only when its data is present. When the overview
 * takes focus, the caller's BringIntoViewRequester is asked to scroll the header into view.
 */
package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.GenreText
import com.github.solridex.wholphin.ui.components.HeaderUtils
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.TitleOrLogo
import com.github.solridex.wholphin.util.ExceptionHandler
import kotlinx.coroutines.launch

@Composable
fun CollectionDetailsHeader(
    collection: BaseItem,
    showLogo: Boolean,
    logoImageUrl: String?,
    overviewOnClick: () -> Unit,
    bringIntoViewRequester: BringIntoViewRequester,
    modifier: Modifier = Modifier,
) {
    // Genres, taglines and overview come from the underlying data. Name, quick details and runtime
    // come from the BaseItem wrapper itself.
    val item = collection.data
    // The scope is tied to this composable, so a bring-into-view request still running is
    // cancelled if the header leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TitleOrLogo(
            title = collection.name,
            logoImageUrl = logoImageUrl,
            showLogo = showLogo,
            modifier =
                Modifier
                    .fillMaxWidth(.75f)
                    .padding(start = HeaderUtils.startPadding),
        )
        // Detail lines sit in a column 60% wide, narrower than the 75% title, so the text wraps
        // sooner.
        Column(
            modifier = Modifier.fillMaxWidth(.6f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            QuickDetails(
                collection.ui.quickDetails,
                collection.timeRemainingOrRuntime,
                modifier = Modifier.padding(start = HeaderUtils.startPadding),
            )
            // A null list and an empty list are both skipped, so no blank genre row takes up
            // spacing.
            item.genres?.let {
                if (it.isNotEmpty()) {
                    GenreText(
                        genres = it,
                        modifier = Modifier.padding(start = HeaderUtils.startPadding),
                    )
                }
            }
            // Only the first tagline is shown. A null or empty list shows nothing.
            item.taglines
                ?.firstOrNull()
                ?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = HeaderUtils.startPadding),
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            item.overview?.let { overview ->
                // Scroll the header into view when the overview gains focus
                val onFocus =
                    remember(scope, bringIntoViewRequester) {
                        { it: FocusState ->
                            if (it.isFocused) {
                                // bringIntoView is a suspend call, so it runs in a coroutine
                                // launched with ExceptionHandler as its context.
                                scope.launch(ExceptionHandler()) {
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        }
                    }
                // The overview is capped at three lines and given no fixed box height. Clicking it
                // calls overviewOnClick.
                OverviewText(
                    overview = overview,
                    maxLines = 3,
                    onClick = overviewOnClick,
                    modifier = Modifier.onFocusChanged(onFocus),
                    textBoxHeight = Dp.Unspecified,
                )
            }
        }
    }
}
