/*
 * Builds the recommended rows of a TV show library as HomeRow lists in rows, with loading tracking
 * their progress. load runs once from init and again through the lambda given to CardMenuWork. It
 * hands a block that assembles the rows to loadRecommended, together with both state flows and
 * parentId. The rows depend only on the API client, the current user, parentId, the string
 * resources and SuggestionService.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SuggestionService
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/** The recommended tab of a TV show library [parentId]: rows of what to watch next; a card's more-menu works through [menu]. */
@HiltViewModel(assistedFactory = RecommendedTvShowViewModel.Factory::class)
class RecommendedTvShowViewModel
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val musicService: MusicService,
        private val serverRepository: ServerRepository,
        private val preferencesDataStore: DataStore<AppPreferences>,
        private val lastestNextUpService: LatestNextUpService,
        private val suggestionService: SuggestionService,
        @Assisted private val parentId: UUID,
        val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaReportService: MediaReportService,
        private val backdropService: BackdropService,
        private val mediaManagementService: MediaManagementService,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(parentId: UUID): RecommendedTvShowViewModel
        }

        // Row titles are resolved strings, read from the application context each time load builds
        // the rows.
        private val _rows = MutableStateFlow<List<HomeRow>>(emptyList())
        val rows: StateFlow<List<HomeRow>> = _rows

        // Starts as Loading. Only loadRecommended is given this flow to change.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        // CardMenuWork receives viewModelScope and a lambda that reruns load, which it can call to
        // refresh every row.
        val menu = CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, mediaReportService) { load() }

        init {
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            // With no signed-in user, load returns before touching rows or loading, so both keep
            // their current values.
            val userId = serverRepository.currentUser.value?.id ?: return
            loadRecommended(_rows, _loading, parentId) {
                // enableResumable = false leaves partly watched episodes out of next up; the
                // continue-watching row built from resume covers those.
                val nextUp = api.tvShowsApi.getNextUp(userId = userId, parentId = parentId, enableResumable = false).content.items
                // On-screen order is continue watching, next up, recently added, then the sorted
                // rows for series, and the suggestions row last.
                listOf(
                    HomeRow(context.getString(R.string.continue_watching), resume(api, userId, parentId)),
                    HomeRow(context.getString(R.string.next_up), nextUp.map { BaseItem.from(it, api, true) }),
                    HomeRow(context.getString(R.string.recently_added), latest(api, userId, parentId)),
                ) + sortedRows(context, api, userId, parentId, BaseItemKind.SERIES) +
                    suggestionsRow(context, suggestionService, api, userId, parentId, BaseItemKind.SERIES)
            }
        }
    }
