/*
 * Holds the state of an audio visualizer screen in a MutableStateFlow: the current player item,
 * its track info, backdrop URLs and whether recording audio is allowed. The view model listens to
 * the player, so an item transition clears the old item details. It also listens to Visualizer
 * captures, turning each waveform into averaged volume values in waveform. Construction passes the
 * RECORD_AUDIO check to startVisualizer and launches the startup coroutines. Closing removes the
 * player listener and, under a mutex, disables and releases the Visualizer.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.audiofx.Visualizer
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID

class VisualizerViewModel(
    private val context: Context,
    private val apiClient: ApiClient,
    private val playerManager: ImageLoader,
    private val itemRepository: ImageDiscoverer,
    private val imageUrlBuilder: ImageUrlResolver,
    private val preferences: UserPrefsStore,
    private val settingsStore: EventBus2,
    private val settingsDataStore: EventBus,
) : BaseViewModel(), Visualizer.OnDataCaptureListener, Player.Listener {

    /**
     * Seeded from the player's current state and item; the media item's tag is kept only when
     * isNotNull passes, otherwise it is null.
     */
    private val playbackState = MutableStateFlow(
        VisualizerState(
            playerState = playerManager.state.value,
            item = (playerManager.player.currentMediaItem?.localConfiguration?.tag)
                .takeIf { it.isNotNull() },
            itemDetails = null,
            backdropUrls = null,
            permissionGranted = false,
            track = TrackInfo.EMPTY,
        )
    )

    suspend fun updateTrack(id: String, item: UUID) {
        // Details load on Dispatchers.Default. A null result falls back to TrackDetails.DEFAULT,
        // whose first three components follow the item UUID and id in TrackInfo.
        val (primary, secondary, tertiary) = withContext(Dispatchers.Default) {
            itemRepository.loadTrackDetails(id)
        } ?: TrackDetails.DEFAULT

        playbackState.update { oldState ->
            oldState.copy(
                track = TrackInfo(item.toString(), id, primary, secondary, tertiary)
            )
        }
    }

    fun startVisualizer(
        hasRecordPermission: Boolean,
        itemChanged: Boolean,
    ) {
        logger.info("startVisualizer: permissionGranted=%s", hasRecordPermission)
        // The flag is written before the asynchronous start, so observers see it even while that
        // start is pending.
        playbackState.update { it.copy(permissionGranted = hasRecordPermission) }

        viewModelScope.launch {
            visualizerStart(hasRecordPermission, itemChanged)
        }
    }

    /**
     * Clears only the track info; the item, details and backdrops stay.
     */
    fun resetPlaybackState() {
        playbackState.update { it.copy(track = TrackInfo.EMPTY) }
    }

    private val sampleFlow: SampleTicker = createSampleTicker(20L) { }

    val waveform = MutableStateFlow(IntArray(0))

    /**
     * Builds one URL per distinct tag, with the tag's position in the deduplicated list as the
     * image index, and skips tags whose URL is null. For example, tags [a, b, a] become [a, b]
     * with indexes 0 and 1.
     */
    fun getBackdropUrls(dto: BaseItemDto): ArrayList<String> {
        val tags: List<String> = dto.backdropImageTags?.distinct() ?: emptyList<String>()
        return tags.foldIndexed(ArrayList()) { index, acc, it ->
            val url = imageUrlBuilder.getRemoteImageUrl(
                itemId = dto.id,
                imageType = ImageType.BACKDROP,
                tag = it,
                imageIndex = index,
            )
            if (url != null) acc.add(url)
            acc
        }
    }

    private val capturePeriod: CapturePeriod = CapturePeriod(capturePeriod = PeriodDefaults.DEFAULT.value)

    /**
     * The close handler disables, releases and nulls this under lock.
     */
    var visualizer: Visualizer? = null

    private val lock = Mutex()

    init {
        playerManager.player.addPlayerListener(listener = this@VisualizerViewModel)

        addCloseable {
            playerManager.player.removePlayerListener(listener = this@VisualizerViewModel)
            // viewModelScope is cancelled on clear, so the release runs in its own scope on
            // Dispatchers.Default.
            CoroutineScope(Dispatchers.Default).launch {
                with(receiver = lock) {
                    withLock {
                        visualizer?.setEnabled(false)
                        visualizer?.release()
                        visualizer = null
                    }
                }
            }
        }

        startVisualizer(
            hasRecordPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED,
            itemChanged = false
        )

        // Four startup tasks run concurrently, only the second with flag true, alongside the
        // playback coroutine.
        viewModelScope.launch { startupTask(false) }
        viewModelScope.launch { startupTask(flag = true) }
        viewModelScope.launch { startupTask(flag = false) }
        viewModelScope.launch { startupTask(flag = false) }
        viewModelScope.launch { playbackCoroutine() }
    }

    /**
     * The event type is ignored. The previous item's details and backdrop URLs are cleared so they
     * don't appear with the new item.
     */
    override fun onExtraEvent(eventType: Int, mediaItem: MediaItemTyped?) {
        val item = (mediaItem?.localConfiguration?.tag)
            .takeIf { it.isNotNull() }
            .also { logger.info("onMediaItemTransition to %s", it?.id) }

        playbackState.update { it.copy(item = item, itemDetails = null, backdropUrls = null) }
    }

    /**
     * FFT captures are ignored; only waveform data is used.
     */
    override fun onFftDataCapture(
        visualizer: Visualizer,
        fft: ByteArray,
        samplingRate: Int
    ) {
    }

    override fun onWaveFormDataCapture(
        visualizer: Visualizer,
        waveform: ByteArray,
        samplingRate: Int
    ) {
        // Chunk size is the maximum capture size divided by 96, truncated. A maximum of 1024 gives
        // 10 bytes per chunk, so a 1024-byte capture yields 103 values. A maximum below 96 gives
        // 0, which chunked rejects.
        val numChunks = (Visualizer.getCaptureSizeRange()[1] / 96f).toInt()

        // Average each chunk of signed samples and shift it into the 0..255 range
        val indexToVolumeMapping = waveform.toList()
            .chunked(size = numChunks)
            .map { chunk -> chunk.map { it.toInt() }.average().toInt().plus(128) }
            .toIntArray()

        // A new array is stored on each capture, so collectors receive every update.
        this.waveform.update { indexToVolumeMapping }
    }

}
