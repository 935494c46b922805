/*
 * Draws the update screen from the four state flows of UpdateViewModel. While the check runs it
 * shows a spinner, and a failed check shows an error with a retry. A finished check lists the
 * installed version, the release verdict, the install controls and the release details. The
 * verdict and the install button both rest on canInstall, so they always agree. Pressing install
 * starts installRelease, and its installState and byte counts then drive the progress line.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.ErrorContent
import com.github.solridex.wholphin.util.LoadingState

/**
 * The update page ([UpdateViewModel]): the installed version, the latest release with its notes,
 * and a button that downloads it and opens the installer when it is newer.
 */
@Composable
fun UpdatePage(
    modifier: Modifier = Modifier,
    viewModel: UpdateViewModel = hiltViewModel(),
) {
    val loading by viewModel.loading.collectAsState()
    val release by viewModel.release.collectAsState()
    val download by viewModel.download.collectAsState()
    val installState by viewModel.installState.collectAsState()
    // Loading and Pending both fall to the spinner in the else branch; Error offers a retry
    // through viewModel::check, which sets the state back to Loading.
    when (val state = loading) {
        is LoadingState.Error -> ErrorContent(stringResource(R.string.update_check_failed), state.exception, modifier, viewModel::check)
        LoadingState.Success ->
            LazyColumn(modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    Text(stringResource(R.string.updates), style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onSurface)
                }
                item { Text(stringResource(R.string.installed_version, viewModel.installedVersion), color = MaterialTheme.colorScheme.onSurface) }
                // Copied to a local val because a delegated property cannot be smart cast; the
                // null checks below then narrow found to a Release.
                val found = release
                item {
                    // Example: a release with a downloadUrl whose version isNewer than the
                    // installed one reads as update available; a release without a package, or one
                    // that is not newer, reads as no update available with its version.
                    val text =
                        when {
                            found == null -> stringResource(R.string.no_release_found)
                            viewModel.canInstall(found) -> stringResource(R.string.update_available, found.version)
                            else -> stringResource(R.string.no_update_available, found.version)
                        }
                    Text(text, color = MaterialTheme.colorScheme.onSurface)
                }
                if (found != null && viewModel.canInstall(found)) {
                    item {
                        Button(onClick = viewModel::installRelease) { Text(stringResource(R.string.install_update)) }
                    }
                    item {
                        // An error shows its message, and a running install shows the byte counts
                        // once the first progress report has set download. Success says the
                        // package went to the installer. Pending, or a null message, shows
                        // nothing.
                        val progress =
                            when (val install = installState) {
                                is LoadingState.Error -> install.localizedMessage
                                LoadingState.Loading -> download?.let { (done, total) -> stringResource(R.string.downloaded_bytes, done, total) }
                                LoadingState.Success -> stringResource(R.string.update_handed_to_installer)
                                LoadingState.Pending -> null
                            }
                        if (progress != null) Text(progress, color = MaterialTheme.colorScheme.onSurface)
                    }
                }
                // Release details show whether or not an update is offered, so the notes of the
                // current release can still be read.
                if (found != null) {
                    found.published?.let { item { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface) } }
                    found.appNotes.forEach { note -> item { Text(note, color = MaterialTheme.colorScheme.onSurface) } }
                    // The app notes show above; their comments stay out of the notes.
                    found.releaseNotesMd?.replace(UpdateChecker.APP_NOTE_PATTERN, "")?.trim()?.let {
                        // When releaseNotesMd is null the chain stops and no item is added.
                        item { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface) }
                    }
                }
            }
        else -> CircularProgress(modifier)
    }
}
