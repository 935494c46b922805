/*
 * Draws the Seerr pages for a discovered movie, series or person, routing on the destination's
 * type. Each page gets a ViewModel keyed by the item's id and starts it from a LaunchedEffect,
 * then collects its flows. DiscoverPageFrame chooses between a spinner, an error and the scrolling
 * content from the load state. The shared pieces are the title line, the request and library
 * buttons with the request's progress, and an availability label.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState

/** Destination.DiscoveredItem: the Seerr page of a movie, series or person. */
@Composable
fun DiscoveredItemPage(
    destination: Destination.DiscoveredItem,
    modifier: Modifier = Modifier,
) {
    // Any type other than MOVIE or TV, including a person, falls through to the person page.
    when (destination.type) {
        SeerrItemType.MOVIE -> DiscoverMoviePage(destination.id, modifier)
        SeerrItemType.TV -> DiscoverSeriesPage(destination.id, modifier)
        else -> DiscoverPersonPage(destination.id, modifier)
    }
}

/** A discovered series: its details, each season with its state and a request for it, and similar series. */
@Composable
fun DiscoverSeriesPage(
    id: Long,
    modifier: Modifier = Modifier,
    viewModel: DiscoverSeriesViewModel = hiltViewModel(key = "discover-tv-$id"),
) {
    // The ViewModel key includes the id, so each series gets its own instance; init's Pending
    // check stops this effect from loading twice.
    LaunchedEffect(id) { viewModel.init(id) }
    val loading by viewModel.loading.collectAsState()
    val series by viewModel.series.collectAsState()
    val item by viewModel.item.collectAsState()
    val seasons by viewModel.seasons.collectAsState()
    val similar by viewModel.similar.collectAsState()
    val requestState by viewModel.requestState.collectAsState()
    DiscoverPageFrame(loading, modifier) {
        // Content only runs after Success, but the series can still be null here, and then nothing
        // is drawn.
        val details = series ?: return@DiscoverPageFrame
        // Subtitle parts are the first four characters of firstAirDate (skipped when it is null),
        // followed by the genre names that are not null.
        DiscoverTitle(details.name, item, listOfNotNull(details.firstAirDate?.take(4)) + details.genres.orEmpty().mapNotNull { it.name })
        details.overview?.let { OverviewText(it, 3, {}) }
        // The seasons still UNKNOWN; their count goes into the button label, and when there are
        // none the label is null and RequestButtons hides the button.
        val open = seasons.filter { it.availability == SeerrAvailability.UNKNOWN }
        // The library lambda is null when there is no Jellyfin id, which hides that button.
        RequestButtons(
            requestLabel = if (open.isEmpty()) null else stringResource(R.string.seerr_request_seasons, open.size),
            onRequest = { viewModel.request() },
            onOpenInLibrary = item?.jellyfinItemId?.let { { viewModel.openInLibrary() } },
            requestState = requestState,
        )
        seasons.forEach { season ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // A season without a name shows an empty name next to its state.
                Text(stringResource(R.string.seerr_season_state, season.season.name ?: "", availabilityText(season.availability)))
                if (season.availability == SeerrAvailability.UNKNOWN) {
                    // The season list never holds a null number, but if it did, listOfNotNull
                    // would pass an empty list, which request rejects.
                    Button(onClick = { viewModel.request(listOfNotNull(season.season.seasonNumber)) }) {
                        Text(stringResource(R.string.seerr_request))
                    }
                }
            }
        }
        if (similar.isNotEmpty()) {
            // The long-click does nothing; a click opens the similar series' own discovered page.
            ItemRow(stringResource(R.string.seerr_similar), similar, { _, it -> viewModel.open(it) }, { _, _ -> }, seriesDetailsFirstRowCard)
        }
    }
}

/** A discovered person: who they are and the titles they are known for. */
@Composable
fun DiscoverPersonPage(
    id: Long,
    modifier: Modifier = Modifier,
    viewModel: DiscoverPersonViewModel = hiltViewModel(key = "discover-person-$id"),
) {
    // Keyed by the person's id, like the series page, so that going from one person to another
    // gets a new ViewModel and load.
    LaunchedEffect(id) { viewModel.init(id) }
    val loading by viewModel.loading.collectAsState()
    val person by viewModel.person.collectAsState()
    val credits by viewModel.credits.collectAsState()
    DiscoverPageFrame(loading, modifier) {
        val details = person ?: return@DiscoverPageFrame
        // Department, birthday and place of birth are each left out when null. No item is passed,
        // so the title line shows no availability.
        DiscoverTitle(details.name, null, listOfNotNull(details.knownForDepartment, details.birthday, details.placeOfBirth))
        details.biography?.let { OverviewText(it, 4, {}) }
        if (credits.isNotEmpty()) {
            // The card lambda puts ItemRow's arguments into the order personPageCard takes them.
            ItemRow(
                stringResource(R.string.seerr_known_for),
                credits,
                { _, it -> viewModel.open(it) },
                { _, _ -> },
                { _, item, cardModifier, onClick, onLongClick -> personPageCard(item, onClick, onLongClick, cardModifier) },
            )
        }
    }
}

/** The page's content once loaded, scrolling; a spinner while loading, the error if it failed. */
@Composable
fun DiscoverPageFrame(
    loading: LoadingState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Pending and Loading both fall into the else branch and show the spinner.
    when (loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // An exception without a message fills the placeholder with an empty string.
                Text(stringResource(R.string.seerr_load_failed, loading.localizedMessage ?: ""))
            }
        // The column scrolls vertically, so long overviews and many season rows stay reachable.
        LoadingState.Success ->
            Column(
                modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) { content() }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}

/**
 * Draws the title, and below it the details plus the item's availability, when there is an item,
 * on one line.
 */
@Composable
private fun DiscoverTitle(
    title: String?,
    item: DiscoverItem?,
    details: List<String>,
) {
    // A null title shows as empty text.
    Text(title.orEmpty(), style = MaterialTheme.typography.displaySmall, color = MaterialTheme.colorScheme.onSurface)
    val state = item?.let { availabilityText(it.availability) }
    // Two genres plus a state give three parts joined by " · "; with no item, only the details are
    // joined.
    Text((details + listOfNotNull(state)).joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
}

/** The request button (when [requestLabel]), the one that opens the library item, and how the request went. */
@Composable
fun RequestButtons(
    requestLabel: String?,
    onRequest: () -> Unit,
    onOpenInLibrary: (() -> Unit)?,
    requestState: LoadingState,
) {
    // Both buttons are optional; the status on the right follows requestState.
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (requestLabel != null) {
            // Disabled while a request is running, which keeps a second request from starting
            // until the first finishes.
            Button(onClick = onRequest, enabled = requestState != LoadingState.Loading) { Text(requestLabel) }
        }
        if (onOpenInLibrary != null) {
            Button(onClick = onOpenInLibrary) { Text(stringResource(R.string.seerr_open_in_library)) }
        }
        // Pending shows nothing, so no status appears until the user has requested something.
        when (requestState) {
            LoadingState.Loading -> CircularProgress()
            LoadingState.Success -> Text(stringResource(R.string.seerr_requested))
            is LoadingState.Error -> Text(stringResource(R.string.seerr_request_failed, requestState.localizedMessage ?: ""))
            LoadingState.Pending -> Unit
        }
    }
}

/**
 * Maps each availability to its string resource. The when has no else branch, so a new
 * SeerrAvailability value will not compile until it is added here.
 */
@Composable
fun availabilityText(availability: SeerrAvailability): String =
    stringResource(
        when (availability) {
            SeerrAvailability.UNKNOWN -> R.string.seerr_availability_unknown
            SeerrAvailability.PENDING -> R.string.seerr_availability_pending
            SeerrAvailability.PROCESSING -> R.string.seerr_availability_processing
            SeerrAvailability.PARTIALLY_AVAILABLE -> R.string.seerr_availability_partially_available
            SeerrAvailability.AVAILABLE -> R.string.seerr_availability_available
        },
    )
