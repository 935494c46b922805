/*
 * Holds the home settings state as flows: the page stack, the configured rows, the user's
 * libraries, the load state and which source holds the rows. init loads the libraries, then the
 * source, then the rows for that source, all for the current user. Every edit passes through save,
 * which shows the new list at once and writes it from the app's scope. saveTo and loadFromServer
 * are the only ways the source changes. add and applyPreset reset the page stack to the row list.
 */
package com.github.solridex.wholphin.ui.main.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.HomeRowConfig
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.SettingsSource
import com.github.solridex.wholphin.ui.showToast
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import timber.log.Timber
import javax.inject.Inject

/**
 * The home settings: the rows of the home page, which the user adds, removes and moves; each change
 * is saved at once ([HomeSettingsService.saveRows]) where [source] says, or saved to a chosen one
 * ([saveTo]). [backStack] holds the settings' own pages.
 */
@HiltViewModel
class HomeSettingsViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val homeSettingsService: HomeSettingsService,
        private val defaultScope: CoroutineScope,
    ) : ViewModel() {
        // Starts with RowList, so the page's backStack.last() has an entry from the first
        // composition.
        private val _backStack = MutableStateFlow<List<HomeSettingsDestination>>(listOf(HomeSettingsDestination.RowList))
        val backStack: StateFlow<List<HomeSettingsDestination>> = _backStack

        // The list is empty until init has loaded the rows.
        private val _rows = MutableStateFlow<List<HomeRowConfig>>(emptyList())
        val rows: StateFlow<List<HomeRowConfig>> = _rows

        private val _libraries = MutableStateFlow<List<Library>>(emptyList())
        val libraries: StateFlow<List<Library>> = _libraries

        // Starts as Loading and becomes Success or Error once init finishes. With no current user
        // it is never changed.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        // SERVER_PROFILE is only the starting value, until init reads the user's actual source.
        private val _source = MutableStateFlow(SettingsSource.SERVER_PROFILE)
        val source: StateFlow<SettingsSource> = _source

        // Read anew on every call from the current server. It is null when there is no server or
        // user, and then loading and saving return early.
        private val userId get() = serverRepository.current.value?.user?.id

        /** Discover rows can be added while a Seerr server is connected. */
        val showDiscover: StateFlow<Boolean> get() = homeSettingsService.discoverEnabled

        // The three loads run in order in viewModelScope. Any exception ends the sequence, so
        // libraries may already be set when a later step fails.
        init {
            viewModelScope.launch {
                val userId = userId ?: return@launch
                try {
                    // A missing library name becomes an empty string. isRecordingFolder is true
                    // only for the LIVETV collection type.
                    _libraries.value =
                        api.userViewsApi
                            .getUserViews(userId = userId)
                            .content.items
                            .map { Library(it.id, it.name ?: "", it.type, it.collectionType, it.collectionType == CollectionType.LIVETV) }
                    // The source is read first because getRows is asked for the rows of that
                    // source.
                    _source.value = homeSettingsService.source(userId)
                    _rows.value = homeSettingsService.getRows(userId, source = _source.value)
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the home settings")
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        // Delegates to the service, so the list and the choice pages share one naming.
        fun title(row: HomeRowConfig): String = homeSettingsService.title(row)

        fun navigateTo(destination: HomeSettingsDestination) {
            // += builds a new list, so the StateFlow sees a different value and emits it.
            _backStack.value += destination
        }

        fun goBack() {
            // Drops the top page. HomeSettingsPage calls this only while more than one page is
            // stacked.
            _backStack.value = _backStack.value.dropLast(1)
        }

        /** The rows that [library] offers: its newest items, or those released last. */
        fun rowTypes(library: Library): List<HomeRowConfig> =
            listOf(
                HomeRowConfig.RecentlyAdded(library.itemId, library.name),
                HomeRowConfig.RecentlyReleased(library.itemId, library.name),
            )

        /** A row of a [type] that needs no library; favourites go on to the choice of their kind. */
        fun addMeta(type: MetaRowType) {
            // The when is exhaustive over the enum. FAVORITES and DISCOVER push a further choice
            // page instead of adding a row.
            when (type) {
                MetaRowType.CONTINUE_WATCHING -> add(HomeRowConfig.ContinueWatching)
                MetaRowType.NEXT_UP -> add(HomeRowConfig.NextUp)
                MetaRowType.COMBINED_CONTINUE_WATCHING -> add(HomeRowConfig.CombinedContinueWatching)
                MetaRowType.FAVORITES -> navigateTo(HomeSettingsDestination.ChooseFavorite)
                // Collections and playlists are AllOfKind rows of box sets and playlists.
                MetaRowType.COLLECTION -> add(HomeRowConfig.AllOfKind(BaseItemKind.BOX_SET))
                MetaRowType.PLAYLIST -> add(HomeRowConfig.AllOfKind(BaseItemKind.PLAYLIST))
                MetaRowType.DISCOVER -> navigateTo(HomeSettingsDestination.ChooseDiscover)
            }
        }

        /** Adds [row] at the end and goes back to the list of rows. */
        fun add(row: HomeRowConfig) {
            // The row is appended even if an equal row is already in the list; nothing checks for
            // duplicates.
            save(_rows.value + row)
            // Replacing the whole stack returns to the row list in one step, skipping any AddRow
            // and choice pages on the way.
            _backStack.value = listOf(HomeSettingsDestination.RowList)
        }

        // Keeps every row but the one at index. An index out of range removes nothing, though the
        // list is still saved.
        fun remove(index: Int) = save(_rows.value.filterIndexed { i, _ -> i != index })

        /** Moves the row at [index] by [by] places (-1 up, 1 down); a row at an end stays. */
        fun move(
            index: Int,
            by: Int,
        ) {
            // Example with rows [A, B, C]: move(0, 1) gives to = 1; removeAt(0) returns A and
            // leaves [B, C]; add(1, A) gives [B, A, C]. move(0, -1) gives -1, which is out of
            // range, so it returns without saving.
            val to = index + by
            if (to !in _rows.value.indices) return
            save(_rows.value.toMutableList().apply { add(to, removeAt(index)) })
        }

        /** The presets, by the name of each: the default rows, or Continue Watching and Next Up in one row. */
        fun presets(): List<Pair<Int, List<HomeRowConfig>>> {
            // Only libraries of LATEST_TYPES get a Recently Added row, kept in the order the
            // server listed the user's views.
            val latest =
                _libraries.value
                    .filter { it.collectionType in LATEST_TYPES }
                    .map { HomeRowConfig.RecentlyAdded(it.itemId, it.name) }
            // The name is a string resource id. The page turns it into text with stringResource.
            return listOf(
                R.string.preset_default to listOf(HomeRowConfig.ContinueWatching, HomeRowConfig.NextUp) + latest,
                R.string.preset_combined to listOf(HomeRowConfig.CombinedContinueWatching) + latest,
            )
        }

        fun applyPreset(rows: List<HomeRowConfig>) {
            // Replaces all rows with the preset's list, then resets the stack the same way add
            // does.
            save(rows)
            _backStack.value = listOf(HomeSettingsDestination.RowList)
        }

        /** Saves the rows to [source], which holds them from then on, and says "Settings saved". */
        fun saveTo(source: SettingsSource) {
            // With no user, nothing is saved and no toast is shown.
            val userId = userId ?: return
            // Runs in the app's scope, so the save finishes even if the page is left first.
            defaultScope.launch {
                try {
                    homeSettingsService.saveRows(userId, _rows.value, source)
                    // The source changes only after a successful save. A failure is only logged,
                    // with no toast and no change of source.
                    _source.value = source
                    showToast(context, context.getString(R.string.settings_saved))
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not save the home rows")
                }
            }
        }

        /** Puts the rows of the server profile in place of the local ones; the server profile holds them from then on. */
        fun loadFromServer() {
            val userId = userId ?: return
            defaultScope.launch {
                try {
                    // The local rows are replaced by the server profile's rows. They are then
                    // saved back with SERVER_PROFILE, the same call saveTo uses to make a source
                    // current.
                    _rows.value = homeSettingsService.getRows(userId, source = SettingsSource.SERVER_PROFILE)
                    homeSettingsService.saveRows(userId, _rows.value, SettingsSource.SERVER_PROFILE)
                    _source.value = SettingsSource.SERVER_PROFILE
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the home rows from the server")
                }
            }
        }

        private fun save(rows: List<HomeRowConfig>) {
            // The rows are set before the user check, so with no user the new list still shows but
            // is never written.
            _rows.value = rows
            val userId = userId ?: return
            // In the app's scope: a change is kept though the page is left before the save returns.
            defaultScope.launch {
                try {
                    // Writes the rows list passed in, not _rows as it is read later.
                    homeSettingsService.saveRows(userId, rows)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not save the home rows")
                }
            }
        }

        companion object {
            /**
             * The library kinds that the presets give a Recently Added row.
             */
            private val LATEST_TYPES = setOf(CollectionType.MOVIES, CollectionType.TVSHOWS, CollectionType.MUSIC)
        }
    }
