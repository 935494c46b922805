/*
 * Opens the subtitle style page for a navigation destination, passing its HDR flag through, and
 * draws nothing until the stored preferences have been read.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel

/** Destination.SubtitleSettings: the style page of the normal or the HDR subtitles, once the preferences are read. */
@Composable
fun SubtitleSettingsPage(
    destination: Destination.SubtitleSettings,
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    // Null until the DataStore's first emission, so the page stays empty at first rather than
    // showing values that are not yet known.
    val preferences by viewModel.preferenceDataStore.data.collectAsState(initial = null)
    // Only a loaded snapshot reaches the page, together with the view model that writes changes
    // back.
    preferences?.let { SubtitleStylePage(it, destination.hdr, modifier, viewModel) }
}
