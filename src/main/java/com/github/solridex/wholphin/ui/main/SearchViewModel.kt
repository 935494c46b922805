package com.github.solridex.wholphin.ui.main

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.annotation.StringRes
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.SearchPreferences
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.KeyValueService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.components.CardMenuWork
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.personsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber
import javax.inject.Inject

/**
 * The search page: the [query] typed so far and its results from the server, a row per kind of
 * item (or one row of every kind with the user's "Combined search results"), of the kinds the user
 * includes, and what the connected Seerr server finds ([discovered]) while the user includes Discover;
 * a click on a result opens it.
 * A query can also be spoken: [startVoice] listens through Android's SpeechRecognizer ([voice]).
 */
@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val api: ApiClient,
        private val seerrService: SeerrService,
        private val preferences: DataStore<AppPreferences>,
        private val keyValueService: KeyValueService,
        favoriteWatchManager: FavoriteWatchManager,
        mediaManagementService: MediaManagementService,
        mediaReportService: MediaReportService,
    ) : ViewModel() {
        val searchPreferences: StateFlow<SearchPreferences?> =
            preferences.data.map { it.interfacePreferences.searchPreferences }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        private val _excludedTypes = MutableStateFlow<List<BaseItemKind>>(emptyList())

        /** The kinds the user left out of searches (kept per user as "excludedSearchableTypes"). */
        val excludedTypes: StateFlow<List<BaseItemKind>> = _excludedTypes

        private val _includeDiscover = MutableStateFlow(true)

        /** Whether searches ask the Seerr server too (kept per user as "searchIncludeDiscover"). */
        val includeDiscover: StateFlow<Boolean> = _includeDiscover

        /** Whether a Seerr server is connected, so there is a Discover row to search. */
        val discoverAvailable: StateFlow<Boolean> = seerrService.active

        private val _query = MutableStateFlow("")
        val query: StateFlow<String> = _query

        private val _rows = MutableStateFlow<List<HomeRow>>(emptyList())
        val rows: StateFlow<List<HomeRow>> = _rows

        private val _discovered = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val discovered: StateFlow<List<DiscoverItem>> = _discovered

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        private var job: Job? = null

        init {
            viewModelScope.launch {
                _excludedTypes.value = loadExcludedTypes()
                _includeDiscover.value = loadIncludeDiscover()
            }
        }

        private suspend fun loadExcludedTypes() =
            serverRepository.currentUser.value?.id?.let { keyValueService.get(it, EXCLUDED_TYPES, emptyList<BaseItemKind>()).first() }
                ?: emptyList()

        private suspend fun loadIncludeDiscover() =
            serverRepository.currentUser.value?.id?.let { keyValueService.get(it, INCLUDE_DISCOVER, true).first() } ?: true

        /** Searches for [query] unless it is the one searched last; a blank query clears the results. */
        fun setQuery(query: String) {
            if (query == _query.value) return
            _query.value = query
            job?.cancel()
            if (query.isBlank()) {
                _rows.value = emptyList()
                _discovered.value = emptyList()
                _loading.value = LoadingState.Pending
                return
            }
            _loading.value = LoadingState.Loading
            job = viewModelScope.launch { search(query) }
        }

        /** Shows the user's favourites rather than a search's results, in the same rows. */
        fun showFavorites() {
            job?.cancel()
            _loading.value = LoadingState.Loading
            job = viewModelScope.launch { search(null) }
        }

        /** Searches for [query]; a null query asks for the favourites instead (people from their own list). */
        private suspend fun search(query: String?) {
            val userId = serverRepository.currentUser.value?.id ?: return
            try {
                val items =
                    api.itemsApi
                        .getItems(
                            userId = userId,
                            searchTerm = query,
                            isFavorite = if (query == null) true else null,
                            recursive = true,
                            includeItemTypes = if (query == null) KINDS.keys - BaseItemKind.PERSON else KINDS.keys - loadExcludedTypes().toSet(),
                            limit = 100,
                        ).content.items +
                        if (query == null) api.personsApi.getPersons(userId = userId, isFavorite = true).content.items else emptyList()
                val byKind = items.groupBy { it.type }
                _discovered.value =
                    if (query == null || !seerrService.active.value || !loadIncludeDiscover()) {
                        emptyList()
                    } else {
                        runCatching { seerrService.search(query) }.onFailure { Timber.w(it, "Seerr search failed") }.getOrDefault(emptyList())
                    }
                val combined = query != null && preferences.data.first().interfacePreferences.searchPreferences.combinedSearchResults
                _rows.value =
                    if (combined) {
                        listOfNotNull(items.takeIf { it.isNotEmpty() }?.let { found -> HomeRow(context.getString(R.string.results), found.map { BaseItem.from(it, api, true) }) })
                    } else {
                        KINDS.mapNotNull { (kind, title) ->
                            byKind[kind]?.let { found -> HomeRow(context.getString(title), found.map { BaseItem.from(it, api, true) }) }
                        }
                    }
                _loading.value = LoadingState.Success
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Timber.w(ex, "Search for %s failed", query)
                _loading.value = LoadingState.Error(ex)
            }
        }

        /** Stores the user's search preferences changed by [change], then searches the query again. */
        fun updateSearchPreferences(change: SearchPreferences.Builder.() -> Unit) {
            viewModelScope.launch {
                preferences.updateData { prefs ->
                    prefs.toBuilder().apply { interfacePreferencesBuilder.searchPreferencesBuilder.change() }.build()
                }
                searchAgain()
            }
        }

        /** Includes [kind] in searches or leaves it out, kept for the user; then searches the query again. */
        fun setTypeIncluded(
            kind: BaseItemKind,
            included: Boolean,
        ) = saveTypes(if (included) _excludedTypes.value - kind else _excludedTypes.value + kind, _includeDiscover.value)

        /** Includes the Seerr server's Discover results in searches or leaves them out, kept for the user. */
        fun setIncludeDiscover(included: Boolean) = saveTypes(_excludedTypes.value, included)

        /** Includes every kind and Discover again. */
        fun resetTypes() = saveTypes(emptyList(), true)

        private fun saveTypes(
            excluded: List<BaseItemKind>,
            includeDiscover: Boolean,
        ) {
            val userId = serverRepository.currentUser.value?.id ?: return
            _excludedTypes.value = excluded
            _includeDiscover.value = includeDiscover
            viewModelScope.launch {
                keyValueService.dataStore.updateData { prefs ->
                    prefs.toMutablePreferences().apply {
                        set(stringPreferencesKey("${userId}_$EXCLUDED_TYPES"), keyValueService.json.encodeToString(excluded))
                        set(stringPreferencesKey("${userId}_$INCLUDE_DISCOVER"), keyValueService.json.encodeToString(includeDiscover))
                    }
                }
                searchAgain()
            }
        }

        private fun searchAgain() {
            val query = _query.value
            if (query.isBlank()) return
            job?.cancel()
            _loading.value = LoadingState.Loading
            job = viewModelScope.launch { search(query) }
        }

        private val _voice = MutableStateFlow<VoiceState?>(null)

        /** Voice search while it runs (null otherwise): what it is doing, the words heard so far, or its error. */
        val voice: StateFlow<VoiceState?> = _voice

        /** Whether the device has a speech recognizer; without one there is no voice search button. */
        val voiceAvailable = SpeechRecognizer.isRecognitionAvailable(context)

        private var recognizer: SpeechRecognizer? = null
        private val audioManager = context.getSystemService(AudioManager::class.java)!!

        // Only a lasting loss of the audio focus stops listening; a passing one leaves the recognizer at work.
        private val focusListener = AudioManager.OnAudioFocusChangeListener { if (it == AudioManager.AUDIOFOCUS_LOSS) stopVoice() }

        /** Listens for a spoken query; what is heard becomes the query. */
        fun startVoice() {
            releaseRecognizer()
            _voice.value = VoiceState(VoiceStep.STARTING)
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
            recognizer =
                SpeechRecognizer.createSpeechRecognizer(context).apply {
                    setRecognitionListener(VoiceListener(this))
                    startListening(
                        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
                    )
                }
        }

        fun stopVoice() {
            releaseRecognizer()
            _voice.value = null
        }

        /** Shows the message of the recognizer's error [code] (SpeechRecognizer.ERROR_*). */
        fun voiceError(code: Int) {
            releaseRecognizer()
            _voice.value = VoiceState(VoiceStep.ERROR, error = VOICE_ERRORS[code] ?: R.string.voice_error_client, canRetry = code in RECOVERABLE_VOICE_ERRORS)
        }

        private fun releaseRecognizer() {
            audioManager.abandonAudioFocus(focusListener)
            recognizer?.runCatching {
                cancel()
                destroy()
            }
            recognizer = null
        }

        override fun onCleared() = releaseRecognizer()

        /** The recognizer's callbacks, heeded only while [owner] is the recognizer in use. */
        private inner class VoiceListener(
            private val owner: SpeechRecognizer,
        ) : RecognitionListener {
            private fun heard(bundle: Bundle?) = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()

            private fun update(block: () -> Unit) {
                if (recognizer === owner) block()
            }

            override fun onReadyForSpeech(params: Bundle?) = update { _voice.value = VoiceState(VoiceStep.LISTENING) }

            override fun onEndOfSpeech() = update { _voice.value = _voice.value?.copy(step = VoiceStep.PROCESSING) }

            override fun onPartialResults(partialResults: Bundle?) =
                update { heard(partialResults)?.takeIf { it.isNotBlank() }?.let { _voice.value = _voice.value?.copy(text = it) } }

            override fun onResults(results: Bundle?) =
                update {
                    val text = heard(results)
                    stopVoice()
                    if (!text.isNullOrBlank()) setQuery(text)
                }

            override fun onError(error: Int) = update { voiceError(error) }

            override fun onBeginningOfSpeech() = Unit

            override fun onRmsChanged(rmsdB: Float) = Unit

            override fun onBufferReceived(buffer: ByteArray?) = Unit

            override fun onEvent(
                eventType: Int,
                params: Bundle?,
            ) = Unit
        }

        fun open(item: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

        fun openDiscovered(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))

        /** The more-menu's work on a card (Favorites' and the search page's long press); the rows load again after it, so an unfavourited item leaves Favorites. */
        val menu = CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, mediaReportService) { search(_query.value.ifBlank { null }) }

        companion object {
            private const val EXCLUDED_TYPES = "excludedSearchableTypes"
            private const val INCLUDE_DISCOVER = "searchIncludeDiscover"

            /** The message of each SpeechRecognizer.ERROR_* code. */
            private val VOICE_ERRORS =
                mapOf(
                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT to R.string.voice_error_network_timeout,
                    SpeechRecognizer.ERROR_NETWORK to R.string.voice_error_network,
                    SpeechRecognizer.ERROR_AUDIO to R.string.voice_error_audio,
                    SpeechRecognizer.ERROR_SERVER to R.string.voice_error_server,
                    SpeechRecognizer.ERROR_CLIENT to R.string.voice_error_client,
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT to R.string.voice_error_speech_timeout,
                    SpeechRecognizer.ERROR_NO_MATCH to R.string.voice_error_no_match,
                    SpeechRecognizer.ERROR_RECOGNIZER_BUSY to R.string.voice_error_busy,
                    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS to R.string.voice_error_permissions,
                    SpeechRecognizer.ERROR_TOO_MANY_REQUESTS to R.string.voice_error_busy,
                )

            /** The errors after which listening again may work, so the overlay offers Retry. */
            private val RECOVERABLE_VOICE_ERRORS =
                setOf(
                    SpeechRecognizer.ERROR_NETWORK,
                    SpeechRecognizer.ERROR_NETWORK_TIMEOUT,
                    SpeechRecognizer.ERROR_SERVER,
                    SpeechRecognizer.ERROR_NO_MATCH,
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
                )

            /** The kinds of item searched for, in the order of their rows, with the title of each row. */
            val KINDS =
                linkedMapOf(
                    BaseItemKind.MOVIE to R.string.movies,
                    BaseItemKind.SERIES to R.string.tv_shows,
                    BaseItemKind.EPISODE to R.string.episodes,
                    BaseItemKind.BOX_SET to R.string.collections,
                    BaseItemKind.PERSON to R.string.people,
                )
        }
    }

enum class VoiceStep { STARTING, LISTENING, PROCESSING, ERROR }

/** Where voice search is ([step]), the words heard so far ([text]) and, at an [error], its message and whether Retry may help. */
data class VoiceState(
    val step: VoiceStep,
    val text: String = "",
    @param:StringRes val error: Int? = null,
    val canRetry: Boolean = false,
)
