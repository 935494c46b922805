/*
 * Renders the header of a discover movie detail screen: a wide title, then a narrower column with
 * quick facts, genres, tagline, overview and directors. Each optional piece is drawn only when its
 * source field is present and, for text, not blank. The quick facts join release date, rounded
 * runtime and a content certification with the audience and critic ratings. When the overview
 * gains focus, the supplied BringIntoViewRequester is asked to scroll this header into view.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.api.seerr.model.MovieDetails
import com.github.solridex.wholphin.data.model.DiscoverRating
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.ui.listToDotString
import com.github.solridex.wholphin.ui.components.GenreText
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.roundMinutes
import com.github.solridex.wholphin.util.ExceptionHandler
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun DiscoverMovieDetailsHeader(
    preferences: UserPreferences,
    movie: MovieDetails,
    rating: DiscoverRating?,
    bringIntoViewRequester: BringIntoViewRequester,
    overviewOnClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This scope lives as long as the composable stays in composition, so bringIntoView calls
    // launched from it are cancelled once the header leaves.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title uses 75% of the width and is cut to two lines with an ellipsis; a null title
        // renders as empty text.
        Text(
            modifier = Modifier.fillMaxWidth(.75f),
            text = movie.title.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.displaySmall,
        )
        // The inner column is narrower (60%) than the title, and its items sit closer together
        // (4dp instead of 8dp).
        Column(
            modifier = Modifier.fillMaxWidth(.6f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The facts string is rebuilt only when the movie or rating instance changes, not on
            // every recomposition.
            QuickDetails(
                remember(movie, rating) {
                    val details = buildList {
                        movie.releaseDate?.let(::add)
                        // The runtime is read as minutes, so 125 becomes a 125-minute Duration
                        // before roundMinutes formats it.
                        movie.runtime?.let { runtime ->
                            add(
                                runtime
                                    .toDouble()
                                    .toDuration(DurationUnit.MINUTES)
                                    .roundMinutes
                                    .toString(),
                            )
                        }
                        // Prefer the local country's release, then the US one, then any
                        movie.releases?.results?.let { release ->
                            val certById = release.firstOrNull {
                                // The default locale's country code is read on each lookup, and
                                // the first release whose code matches it wins.
                                it.iso31661 == Locale.getDefault().country
                            } ?: release.firstOrNull { it.iso31661 == Locale.US.country }
                            (certById ?: release.firstOrNull())?.let { cert ->
                                cert.releaseDates?.firstOrNull()?.certification?.let { cert ->
                                    if (cert.isNotNullOrBlank()) {
                                        // Only the first release date's certification for the
                                        // chosen country is used; if it is blank, nothing is added
                                        // and the facts show just the date and runtime.
                                        add(cert)
                                    }
                                }
                            }
                        }
                    }
                    // Ratings are passed separately from the text details, with the critic rating
                    // converted to Float; a null rating object yields nulls for both.
                    listToDotString(
                        details,
                        rating?.audienceRating,
                        rating?.criticRating?.toFloat(),
                    )
                },
                null,
            )

            // Genres with null names are dropped, and if none remain, GenreText is not composed at
            // all.
            movie.genres?.mapNotNull { it.name }?.let {
                if (it.isNotEmpty()) {
                    GenreText(it, Modifier.padding(bottom = 4.dp))
                }
            }
            // A blank tagline is turned into null so no empty italic line is drawn.
            remember {
                movie.tagline?.let { if (it.isNotNullOrBlank()) it else null }
            }?.let {
                Text(
                    text = it,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The overview is clamped to three lines, and clicks are handed to overviewOnClick;
            // Dp.Unspecified lets the text box take its content height.
            movie.overview?.let { overview ->
                val decreaseHeight = remember(scope, bringIntoViewRequester) {
                    { focusState: FocusState ->
                        if (focusState.isFocused) {
                            // Scrolling happens only on gaining focus, not on losing it, and runs
                            // with ExceptionHandler in the coroutine context.
                            scope.launch(ExceptionHandler()) {
                                bringIntoViewRequester.bringIntoView()
                            }
                        }
                    }
                }
                OverviewText(
                    overview = overview,
                    maxLines = 3,
                    onClick = overviewOnClick,
                    modifier = Modifier.onFocusChanged(decreaseHeight),
                    textBoxHeight = Dp.Unspecified,
                )
            }
            // Crew entries whose job is exactly "Director" and whose name is not blank are joined,
            // so "A" and "B" give "A, B". When none match, the empty result becomes null and no
            // line is shown.
            remember(movie.credits?.crew) {
                movie.credits?.crew
                    ?.filter { it.job == "Director" && it.name.isNotNullOrBlank() }
                    ?.joinToString(", ") { it.name!! }
                    ?.let { if (it.isNotNullOrBlank()) it else null }
            }?.let { directors ->
                Text(
                    text = stringResource(R.string.directed_by, directors),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
