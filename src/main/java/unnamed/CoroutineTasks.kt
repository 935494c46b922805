/*
 * Most of these suspend helpers take one screen, view model or holder, load or refresh its data
 * and write the result into its state flow. Several catch failures and log them, and most of those
 * also show a toast instead of throwing. navigateRandomItem and loadEpisodeUpdate rethrow
 * CancellationException so that cancelling the coroutine still stops them. loadFoldersForTv and
 * updateTimeline have no handler, so their errors reach the caller. reloadServerFeatures loops
 * until its coroutine is cancelled or a call throws.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.preferences.AppPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto

internal suspend fun navigateRandomItem(nav: NavigationManager) {
    try {
        val state = nav.state.value
        // The safe cast yields null when the items are not a FilterableList, and that case goes to
        // the warning branch.
        val items = getItems(state.items) as? FilterableList
        if (items != null) {
            pickRandomItem(
                nav::navigateTo,
                nav.name,
                state.genre,
                state.filter,
                nav.showAll,
                items,
            )
        } else {
            log.warn("state.value.items is not successful: %s", state.items)
        }
    } catch (ex: Exception) {
        // Cancellation is rethrown so that a cancelled coroutine is not reported to the user as an
        // error.
        if (ex is CancellationException) throw ex
        log.error(ex, "Error getting random")
        nav.context.showToast("Error: ${ex.localizedMessage}}")
    }
}

internal suspend fun updateTimeline(tc: WholphinTimeline) {
    val textState = tc.state
    // The refresh runs before the engine is read, so it still happens when there is no engine and
    // the function returns early.
    tc.refresh()
    val engine = tc.engine ?: return
    // The engine is moved to the text and selection read after the refresh.
    engine.seek(textState.current().text, textState.current().selection)
}

internal suspend fun loadProfilesAndFolders(model: ProfilePage) {
    try {
        val profiles = model.profileRepository.getProfiles(ProfileDto.Type.MOVIE)
        model.state.update {
            it.copy(
                loading = false,
                requestData = profiles,
            )
        }
    } catch (ex: Exception) {
        log.error(ex, "Error getting profiles & folders")
        model.context.showToast("Error getting profiles & folders: ${ex.localizedMessage}")
        // On failure the loading flag is still cleared, and the earlier requestData is kept.
        model.state.update { it.copy(loading = false) }
    }
}

internal suspend fun loadFoldersForTv(viewModel: TvShowsViewModel) {
    viewModel.initializer.initialize()
    val folders = viewModel.repository.fetchFolders(viewModel.mode.value)
    // The whole state is replaced with the fetched folders, so nothing from the old state is
    // carried over.
    viewModel.state.update { ItemListState(folders) }
}

internal suspend fun loadTvProfiles(page: TvProfilePage) {
    try {
        val profiles = page.profileRepository.getProfiles(ProfileDto.Type.TV)
        page.status.update {
            it.copy(
                loading = false,
                requestData = profiles,
            )
        }
    } catch (ex: Exception) {
        log.error(ex, "Error getting profiles & folders")
        page.context.showToast("Error getting profiles & folders: ${ex.localizedMessage}")
        page.status.update { it.copy(loading = false) }
    }
}

internal suspend fun loadEpisodeUpdate(updater: EpisodeList.EpisodeUpdaterState) {
    val episodeId = updater.episodeId
    try {
        val data: BaseItemDto = updater.apiClient.libraryApi.fetch(episodeId, null).value
        val ep = EpisodeItem.from(data, updater.apiClient, false)
        // Only the items field is replaced, and the other fields of the state are kept.
        updater.state.update { it.copy(items = ItemListState(ep)) }
    } catch (ex: Exception) {
        if (ex is CancellationException) throw ex
        log.error(ex, "Error getting episode %s", episodeId)
        updater.context.showToast("Error updating episode")
    }
}

internal suspend fun reloadServerFeatures(owner: UpdateSettingsViewModel) {
    // The first event is awaited before the loop starts, so the disposable is not handled until an
    // event has arrived.
    owner.subscription?.receive()
    // Never returns: waits for a frame and handles the disposable, then for the next subscription event
    while (true) {
        if (owner.disposable != null) {
            withFrameMillis { }
            owner.disposable?.handle()
        }
        owner.subscription?.receive()
    }
}

internal suspend fun MainActivity.checkForUpdatesOnStart() {
    // Only the current snapshot of the preferences is read, and later changes are not observed.
    val preferences: AppPreferences = userPreferencesDataStore.data().first()

    if (
        !UpdateChecker.ENABLED ||
        !preferences.autoCheckForUpdates
    ) return

    try {
        updateChecker.checkForUpdates(preferences.updateUrl)
    } catch (ex: Exception) {
        // A failed check is only logged, so startup goes on.
        log.warn(ex, "Exception during update check")
    }
}

internal suspend fun loadSeriesUpdate(viewModel: SeasonEpisodeListViewModel) {
    try {
        val data: BaseItemDto = viewModel.apiClient.libraryApi.fetch(viewModel.episodeId, null).value
        val item = EpisodeItem(data)
        viewModel.uiState.update { it.copy(season = ItemListState(item)) }
        // reload and refresh run as separate coroutines in viewModelScope, and this function
        // returns without waiting for either of them.
        viewModel.viewModelScope.launch { viewModel.reload(item) }
        viewModel.viewModelScope.launch { viewModel.refresh(item) }
    } catch (ex: Exception) {
        log.error(ex, "Error updating series")
        viewModel.context.showToast("Error updating series")
    }
}

internal suspend fun TouchDemo(node: PointerInputNode) {
    val handler: PointerInputEventHandler = node.pointerInputEventHandler
    // with makes the handler an implicit receiver while node.invoke() runs.
    with(handler) { node.invoke() }
}

internal suspend fun TabRememberer.restoreRememberedTab() {
    // The tab stays 0 when there is no remembered tab or it can't be read.
    var tab = 0
    if (hasTab()) {
        log.info("Getting remembered tab for %s", name)
        val saved =
            try {
                // The saved index is clamped into 0 until max, so with max 3 a stored 5 becomes 2.
                // When max is 0 the range is empty and coerceIn throws, which the catch turns into
                // null.
                withContext(Dispatchers.IO) { tabStore.getTab(name) }?.coerceIn(0 until max)
            } catch (ex: Exception) {
                log.error(ex, "Error getting tab for %s", name)
                null
            }
        if (saved != null) tab = saved
    }
    state.value = tab
}
