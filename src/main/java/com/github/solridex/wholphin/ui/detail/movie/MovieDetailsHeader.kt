/*
 * Renders the header of a movie detail screen as a vertical stack. The stack holds the title or
 * logo, then a narrower column of quick details, genres, chosen stream details, the first tagline,
 * a clickable overview and a directed-by line. Each optional section is skipped when its data is
 * null, and genres and directors are also skipped when empty. Every row uses
 * HeaderUtils.startPadding as its start padding so the rows line up. When the overview gains
 * focus, a coroutine calls the caller-supplied BringIntoViewRequester, so the caller decides which
 * element gets scrolled into view.
 */
package com.github.solridex.wholphin.ui.detail.movie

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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.ui.components.GenreText
import com.github.solridex.wholphin.ui.components.HeaderUtils
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.TitleOrLogo
import com.github.solridex.wholphin.ui.components.VideoStreamDetails
import com.github.solridex.wholphin.util.ExceptionHandler

import kotlinx.coroutines.launch

import org.jellyfin.sdk.model.api.PersonKind

@Composable
fun MovieDetailsHeader(
    preferences: UserPreferences,
    movie: BaseItem,
    chosenStreams: ChosenStreams?,
    bringIntoViewRequester: BringIntoViewRequester,
    overviewOnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val data = movie.data
    val context = LocalContext.current
    // This scope is tied to the composition, so a pending bringIntoView call is cancelled if the
    // header leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The logo choice comes from the interface preferences. The title row takes 75% of the
        // header width, while the nested column below takes 60%.
        TitleOrLogo(
            movie,
            preferences.appPreferences.interfacePreferences.showLogos,
            modifier =
                Modifier
                    .fillMaxWidth(.75f)
                    .padding(start = HeaderUtils.startPadding),
        )
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(.6f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The time shown comes from timeRemainingOrRuntime rather than being computed here.
            QuickDetails(
                quickDetails = movie.ui.quickDetails,
                timeRemaining = movie.timeRemainingOrRuntime,
                modifier = Modifier.padding(start = HeaderUtils.startPadding),
            )
            // A null or empty genre list produces no genre row at all.
            data.genres?.let { genres ->
                if (genres.isNotEmpty()) {
                    GenreText(
                        genres = genres,
                        modifier = Modifier.padding(start = HeaderUtils.startPadding),
                    )
                }
            }
            // A missing media source count is passed as 0. The extra top and bottom padding sets
            // the stream details apart from the rows around them.
            VideoStreamDetails(
                chosenStreams = chosenStreams,
                mediaSourceCount = movie.data.mediaSourceCount ?: 0,
                modifier =
                    Modifier
                        .padding(start = HeaderUtils.startPadding, top = 4.dp, bottom = 16.dp),
            )
            // Only the first tagline is shown, and a null or empty list renders nothing.
            data.taglines?.firstOrNull()?.let { tagline ->
                Text(
                    text = tagline,
                    fontStyle = FontStyle.Italic,
                    modifier = Modifier.padding(start = HeaderUtils.startPadding),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The overview is capped at three lines with no fixed box height, and clicks are
            // forwarded to overviewOnClick.
            data.overview?.let { overview ->
                OverviewText(
                    overview = overview,
                    maxLines = 3,
                    onClick = overviewOnClick,
                    modifier =
                        Modifier.onFocusChanged {
                            // Losing focus also runs this lambda, but only gaining focus launches
                            // the scroll request.
                            if (it.isFocused) {
                                scope.launch(ExceptionHandler()) {
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        },
                    textBoxHeight = Dp.Unspecified,
                )
            }
            // People involved
            val directors =
                remember(movie.data.people) {
                    // Directors with a non-blank name are joined with ", ", so directors "A" and
                    // "B" plus a writer give "A, B". A null people list, or no matching director,
                    // ends as null, and the line below is then omitted. The value is recomputed
                    // only when the people list changes.
                    movie.data.people
                        ?.filter { it.type == PersonKind.DIRECTOR && it.name.isNotNullOrBlank() }
                        ?.joinToString(", ") { it.name!! }
                        ?.takeIf { it.isNotNullOrBlank() }
                }
            // The joined names are passed as the argument of the directed_by string resource.
            directors?.let {
                Text(
                    text = stringResource(R.string.directed_by, it),
                    modifier = Modifier.padding(start = HeaderUtils.startPadding),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}
