/*
 * Shows a folder's photos and clips one at a time, moving through them by hand or on a timer. init
 * builds an items request from the destination, loads it through ApiRequestPager and shows the
 * start index. After that, updatePosition, next/previous and the slideshow job all move through
 * that same pager and the shared position. Filter edits go through a ThrottledValue, which shows
 * each change at once and saves only the settled one. Clips play on a single PlayerFactory player,
 * whose listener callbacks feed clipEnded and clipPlaying; awaitClipEnd waits on clipEnded.
 */
package com.github.solridex.wholphin.ui.slideshow

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.PlaybackEffectDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.PlaybackEffect
import com.github.solridex.wholphin.data.model.VideoFilter
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.PlaybackPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetItemsRequestHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import javax.inject.Inject

/** The photo (or clip) shown: its [url], its [thumbnailUrl] for while it loads, and a clip's [chosenStreams]. */
data class ImageState(
    val image: BaseItem,
    val url: String,
    val thumbnailUrl: String?,
    val chosenStreams: ChosenStreams?,
)

/**
 * The load state of the shown photo. It starts as Loading, and init sets Error when the photos
 * cannot be fetched.
 */
sealed interface ImageLoadingState {
    data object Loading : ImageLoadingState

    data object Error : ImageLoadingState

    data class Success(
        val image: ImageState,
    ) : ImageLoadingState
}

/** Whether the slideshow plays ([enabled]) and is held ([paused], while the controls show). */
data class SlideshowState(
    val enabled: Boolean = false,
    val paused: Boolean = false,
)

/** What the slideshow button of the controls does. */
interface SlideshowControls {
    fun startSlideshow()

    fun stopSlideshow()

    /** Controls that do nothing, for previews. */
    object Empty : SlideshowControls {
        override fun startSlideshow() {}

        override fun stopSlideshow() {}
    }
}

/**
 * A value that the user changes in steps: each change is published at once, and [onSettled] runs
 * with the last one once no change came for [waitMs]. While not throttling, changes are only published.
 */
class ThrottledValue<T>(
    initial: T,
    private val scope: CoroutineScope,
    private val waitMs: Long,
    private val onSettled: suspend (T) -> Unit,
) {
    /**
     * The new value is published on every update, even while throttling is off, so the view always
     * shows the newest value.
     */
    private val _value = MutableStateFlow(initial)
    val value: StateFlow<T> = _value
    /**
     * Starts true, so changes are handed to onSettled from the moment the value is created.
     */
    private var throttling = true
    private var pending: Job? = null

    fun update(value: T) {
        _value.value = value
        if (!throttling) return
        // Cancelling the waiting job restarts the wait. With waitMs 500, changes at 0, 200 and 400
        // ms call onSettled once, at 900 ms, with the last value.
        pending?.cancel()
        pending =
            scope.launch {
                delay(waitMs)
                // onSettled gets the value this launch captured; any later update cancels this job
                // before it gets here.
                onSettled(value)
            }
    }

    /** Stops handing changes on; [dropPending] drops the one waiting. */
    fun stopThrottling(dropPending: Boolean) {
        // Without dropPending, the waiting job still runs and hands on its value.
        throttling = false
        if (dropPending) pending?.cancel()
    }

    /**
     * Changes made while throttling was off are not handed on later; only the next update starts a
     * new wait.
     */
    fun startThrottling() {
        throttling = true
    }
}

/**
 * The slideshow of a folder's photos ([init] with the destination): the photo at [position] with
 * its image filter (saved for each photo of the user when [saveFilters], else the album's), the
 * next and previous photo, and the slideshow that moves on after the photo preferences' duration.
 * A clip (a video among the photos) plays in place in [PlayerFactory]'s video player, and the
 * slideshow waits for its end before moving on.
 */
@HiltViewModel
class SlideshowViewModel
    @Inject
    constructor(
        @param:ApplicationContext internal val context: Context,
        internal val api: ApiClient,
        internal val imageUrlService: ImageUrlService,
        internal val serverRepository: ServerRepository,
        internal val playbackEffectDao: PlaybackEffectDao,
        private val userPreferencesService: UserPreferencesService,
        private val playerFactory: PlayerFactory,
    ) : ViewModel(),
        SlideshowControls,
        Player.Listener {
        // Set to Error when init's load throws.
        val loadingState = MutableLiveData<ImageLoadingState>(ImageLoadingState.Loading)
        // The index of the shown item in the pager's list; it starts at 0.
        val position = MutableLiveData(0)
        // Starts null, and saveFilter saves nothing while it is null.
        internal val _image = MutableLiveData<ImageState?>(null)
        val image: LiveData<ImageState?> = _image

        /** The filter that a photo without one of its own is shown with. */
        var albumImageFilter = VideoFilter()
        // When false, saveFilter stores nothing, so filter changes last only while the photo
        // shows.
        var saveFilters = true

        // Each filter change shows at once; saveFilter runs with the last one after 500 ms without
        // another change.
        val imageFilter = ThrottledValue(VideoFilter(), viewModelScope, 500L) { saveFilter(it) }

        private val _slideshow = MutableStateFlow(SlideshowState())
        val slideshow: StateFlow<SlideshowState> = _slideshow
        val slideshowActive: Flow<Boolean> = EnabledAndNotPausedFlow(_slideshow)

        // Null until init's load succeeds; until then updatePosition and moveBy do nothing.
        private var pager: ApiRequestPager<GetItemsRequest>? = null
        private var slideshowJob: Job? = null
        // Keeps the default until init reads the photo preferences.
        private var durationMs = AppPreference.SlideshowDuration.defaultValue
        private var started = false
        private var playbackPreferences = PlaybackPreferences.getDefaultInstance()

        /** The clip's player, made when the first clip shows (a state, so that the page's view takes it). */
        var player by mutableStateOf<Player?>(null)
            private set
        // Starts true, so awaitClipEnd returns at once when no clip has played.
        private val clipEnded = MutableStateFlow(true)
        // Mirrors the player's isPlaying through onIsPlayingChanged.
        val clipPlaying = MutableStateFlow(false)

        /** Loads the photos of [destination] once and shows the one at its start index. */
        fun init(destination: Destination.Slideshow) {
            // Only the first call loads. Later calls return here, even after a failed load,
            // because started stays true.
            if (started) return
            started = true
            viewModelScope.launch {
                try {
                    playbackPreferences = userPreferencesService.getCurrent().playbackPreferences
                    // A duration of zero or less falls back to the default.
                    durationMs = userPreferencesService.getCurrent().photoPreferences.slideshowDuration
                        .takeIf { it > 0 } ?: AppPreference.SlideshowDuration.defaultValue
                    // The grid's whole filter, so that the start index counts in the grid's list.
                    val request =
                        destination.filter.filter.applyTo(
                            GetItemsRequest(
                                userId = serverRepository.current.value?.user?.id,
                                parentId = destination.itemId,
                                recursive = destination.recursive,
                                includeItemTypes = listOf(BaseItemKind.PHOTO, BaseItemKind.VIDEO),
                                sortBy = listOf(destination.sortAndDirection.sort),
                                sortOrder = listOf(destination.sortAndDirection.direction),
                                fields = listOf(ItemFields.MEDIA_SOURCES),
                            ),
                        )
                    // init fetches the first page and the total, so the pager's size is known
                    // before the start index is shown.
                    val loaded = ApiRequestPager(api, request, GetItemsRequestHandler).init()
                    pager = loaded
                    loadPositionImage(destination.startIndex, loaded)
                    // The slideshow starts only after the first item has been loaded.
                    if (destination.startSlideshow) startSlideshowOnce()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load the photos")
                    // A failure in the preferences, the request or the first page all end here,
                    // and the pager stays null.
                    loadingState.value = ImageLoadingState.Error
                }
            }
        }

        /** Shows the photo at [index]. */
        fun updatePosition(index: Int) {
            // With no pager yet there is nothing to show, so the call is dropped.
            val loaded = pager ?: return
            viewModelScope.launch { loadPositionImage(index, loaded) }
        }

        /** Shows the next photo; false at the last one. */
        suspend fun nextImage(): Boolean = moveBy(1)

        suspend fun previousImage(): Boolean = moveBy(-1)

        private suspend fun moveBy(step: Int): Boolean {
            val loaded = pager ?: return false
            // A null position counts as 0.
            val index = (position.value ?: 0) + step
            // With 10 items at position 9, a step of 1 gives 10, which is outside 0 until 10, so
            // the call returns false and nothing changes.
            if (index !in 0 until loaded.size) return false
            loadPositionImage(index, loaded)
            return true
        }

        // Launched in viewModelScope, so it is cancelled with the view model; the Boolean result
        // is dropped.
        fun next() = viewModelScope.launch { nextImage() }

        fun previous() = viewModelScope.launch { previousImage() }

        /** Plays the slideshow: every duration of the photo preferences it moves on, from the last back to the first. */
        override fun startSlideshow() {
            _slideshow.value = SlideshowState(enabled = true, paused = false)
            // Any earlier job is cancelled, so only one timer loop runs.
            slideshowJob?.cancel()
            slideshowJob =
                viewModelScope.launch {
                    // The loop ends when stopSlideshow cancels the job or enabled is cleared;
                    // durationMs is read again on each pass.
                    while (isActive && _slideshow.value.enabled) pulseSlideshowDelay(durationMs.toLong())
                }
        }

        override fun stopSlideshow() {
            slideshowJob?.cancel()
            // Resetting to defaults also clears paused.
            _slideshow.value = SlideshowState()
        }

        /** Holds the slideshow (while the controls show) without stopping it. */
        fun pause(paused: Boolean) = _slideshow.update { it.copy(paused = paused) }

        // rotate comes through here too, so a turn is saved like any filter change. For example,
        // 270 plus 90 gives rotation 0, and 0 minus 90 gives 270, because mod keeps the result in
        // 0..359.
        fun updateImageFilter(filter: VideoFilter) = imageFilter.update(filter)

        /** Turns the photo by [degrees], kept with its filter. */
        fun rotate(degrees: Int) = updateImageFilter(imageFilter.value.value.let { it.copy(rotation = (it.rotation + degrees).mod(360)) })

        /** Loads the photo's own saved filter, if any, and shows the photo. */
        internal suspend fun saveImageState(
            image: BaseItem,
            state: ImageState,
        ) = updateImagePosition(image, state)

        /** Keeps the shown filter for the album: photos without their own show with it. */
        fun saveFilterForAlbum() {
            // Only the in-memory album filter changes here. saveFilter skips any filter equal to
            // it, so a photo showing the album filter gets no row of its own.
            albumImageFilter = imageFilter.value.value
            viewModelScope.launch { showSavedToastForGallery() }
        }

        /** Plays [state]'s clip from the start, or stops the clip when [state] is a photo or null. Call on the main thread. */
        fun showClip(state: ImageState?) {
            // Both photos and null land here, so moving from a clip to a photo stops the player
            // and releases awaitClipEnd.
            if (state?.image?.data?.mediaType != MediaType.VIDEO) {
                player?.stop()
                clipEnded.value = true
                return
            }
            // The factory releases its last player as it makes another (a later page's), so ours is used while it is the factory's.
            val clipPlayer =
                player?.takeIf { it === playerFactory.player } ?: playerFactory
                    .createVideoPlayer(PlayerBackend.EXO_PLAYER, playbackPreferences)
                    .also {
                        // A new player gets this listener once, when it is made, for the clip's
                        // end and play state.
                        it.addListener(this)
                        // Set only for a newly made player, so the page's view picks up the
                        // change.
                        player = it
                    }
            // Cleared before playing, so awaitClipEnd waits for this clip's end.
            clipEnded.value = false
            clipPlayer.setMediaItem(MediaItem.fromUri(state.url))
            clipPlayer.prepare()
            clipPlayer.play()
        }

        // Does nothing when no clip player has been made.
        fun playPause() = player?.run { if (isPlaying) pause() else play() }

        /** Returns once no clip plays to its end. */
        internal suspend fun awaitClipEnd() = clipEnded.first { it }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // STATE_IDLE counts as an end too, so a stop or a failed load also lets the slideshow
            // move on.
            if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) clipEnded.value = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            clipPlaying.value = isPlaying
        }

        private suspend fun saveFilter(filter: VideoFilter) {
            // Nothing is saved without a current user or a shown photo.
            val user = serverRepository.currentUser.value ?: return
            val image = _image.value?.image ?: return
            // For example, if the album filter has rotation 90 and the user turns the photo back
            // to 90, nothing is stored for it.
            if (!saveFilters || filter == albumImageFilter) return
            // Stored under the user's row id and the item's id.
            playbackEffectDao.insert(PlaybackEffect(user.rowId, image.id, BaseItemKind.PHOTO, filter))
            showSavedToastForImage()
        }

        override fun onCleared() {
            // Stops the timer and releases the clip player, if one was made.
            slideshowJob?.cancel()
            player?.release()
        }
    }
