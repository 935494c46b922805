/*
 * Shows one movie found through Seerr. The page asks the view model to load it once, then collects
 * its flows for the header, availability, request controls and the cast and similar rows. Nothing
 * is drawn inside the frame until both the movie details and the user preferences have arrived.
 * Cast and similar entries open their own discovery pages.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.ui.cards.ItemRow

/**
 * A discovered movie: its header, its state with the request (while nobody asked for it) or the
 * way to the library item, and similar movies.
 */
@Composable
fun DiscoverMoviePage(
    id: Long,
    modifier: Modifier = Modifier,
    viewModel: DiscoverMovieViewModel = hiltViewModel(key = "discover-movie-$id"),
) {
    // Keyed by id. init ignores calls after the first, so recomposition never reloads, and each id
    // gets its own view model through the key.
    LaunchedEffect(id) { viewModel.init(id) }
    val loading by viewModel.loading.collectAsState()
    val movie by viewModel.movie.collectAsState()
    val item by viewModel.item.collectAsState()
    val preferences by viewModel.preferences.collectAsState()
    val similar by viewModel.similar.collectAsState()
    val people by viewModel.people.collectAsState()
    val requestState by viewModel.requestState.collectAsState()
    DiscoverPageFrame(loading, modifier) {
        // Returning early leaves the frame empty until both values are present.
        val details = movie ?: return@DiscoverPageFrame
        val userPreferences = preferences ?: return@DiscoverPageFrame
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        DiscoverMovieDetailsHeader(
            userPreferences,
            details,
            viewModel.rating,
            bringIntoViewRequester,
            {},
            Modifier.bringIntoViewRequester(bringIntoViewRequester),
        )
        // The availability line only shows once the movie has been mapped to a discover item.
        item?.let { Text(availabilityText(it.availability)) }
        // The request label is null for any availability other than UNKNOWN. The library action is
        // null when the movie has no Jellyfin id.
        RequestButtons(
            requestLabel = if (item?.availability == SeerrAvailability.UNKNOWN) stringResource(R.string.seerr_request) else null,
            onRequest = viewModel::request,
            onOpenInLibrary = item?.jellyfinItemId?.let { { viewModel.openInLibrary() } },
            requestState = requestState,
        )
        // Each row shows only when it has entries. A long click does nothing in either row.
        if (people.isNotEmpty()) {
            ItemRow(stringResource(R.string.seerr_cast), people, { _, it -> viewModel.open(it) }, { _, _ -> }, movieDetailsFirstRowCard)
        }
        if (similar.isNotEmpty()) {
            ItemRow(stringResource(R.string.seerr_similar), similar, { _, it -> viewModel.open(it) }, { _, _ -> }, movieDetailsSecondRowCard)
        }
    }
}
