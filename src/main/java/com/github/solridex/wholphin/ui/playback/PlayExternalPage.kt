/*
 * Shows a centred message while PlayExternalViewModel hands the destination to another app, and
 * shows the error text if that fails. The launch runs as an effect keyed on destination, so it
 * runs again only when the destination changes. Once a launch has succeeded, the view model
 * ignores further calls.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID

/** Playback with another app (the EXTERNAL_PLAYER backend): hands the stream over, then goes back. */
@Composable
fun PlayExternalPage(
    destination: Destination,
    modifier: Modifier = Modifier,
    viewModel: PlayExternalViewModel = hiltViewModel(key = remember { UUID.randomUUID().toString() }),
) {
    LaunchedEffect(destination) { viewModel.launch(destination) }
    val error by viewModel.error.collectAsState()
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Until an error arrives the page says the player is opening; after that it shows the
        // error inside the playback error text.
        Text(error?.let { stringResource(R.string.playback_error, it) } ?: stringResource(R.string.opening_external_player))
    }
}
