/*
 * Runs the update check and the install behind UpdatePage. Construction reads the installed
 * version once and starts check, which reads the update URL from the app preferences and fetches
 * the latest release on the IO dispatcher. installRelease then downloads that release's package,
 * reports bytes into download, and passes the file to the installer. Its outcome goes into
 * installState, which is kept apart from loading so a failed install leaves the release on screen.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.Release
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * The update page: asks the update URL of the settings for the latest release, and downloads and
 * hands its package to the installer when asked.
 */
@HiltViewModel
class UpdateViewModel
    @Inject
    constructor(
        private val updateChecker: UpdateChecker,
        private val preferences: DataStore<AppPreferences>,
    ) : ViewModel() {
        val installedVersion: String = updateChecker.getInstalledVersion()

        // Starts at Loading rather than Pending because init calls check at once.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        private val _release = MutableStateFlow<Release?>(null)
        val release: StateFlow<Release?> = _release

        /** Bytes downloaded so far and the total, while the package downloads. */
        private val _download = MutableStateFlow<Pair<Long, Long>?>(null)
        val download: StateFlow<Pair<Long, Long>?> = _download

        // Pending until the first install; while it is Loading, installRelease ignores further
        // calls.
        private val _installState = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val installState: StateFlow<LoadingState> = _installState

        init {
            check()
        }

        // Only the first emission of the preferences is read, so a changed URL takes effect on the
        // next check. On failure the previous release, if any, stays in release.
        fun check() {
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    val url = preferences.data.first().updateUrl
                    _release.value = withContext(Dispatchers.IO) { updateChecker.fetchLatestRelease(url) }
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Update check failed")
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        /** Whether the release found is newer than the app and has a package. */
        fun canInstall(release: Release?): Boolean =
            release?.downloadUrl != null && updateChecker.isNewer(release.version, installedVersion)

        fun installRelease() {
            // Does nothing when no release or no package URL is known.
            val url = _release.value?.downloadUrl ?: return
            if (_installState.value == LoadingState.Loading) return
            _installState.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    // Each progress callback replaces the pair, so download keeps the last counts
                    // after the download ends or fails.
                    val file = updateChecker.downloadApk(url) { done, total -> _download.value = done to total }
                    // Success means installApk returned without throwing.
                    updateChecker.installApk(file)
                    _installState.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Update download failed")
                    _installState.value = LoadingState.Error(ex)
                }
            }
        }
    }
