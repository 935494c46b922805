/*
 * Builds the media player for a playback session according to the app preferences. It picks either
 * an MpvPlayer or a player assembled from data source, extractor, renderer and track selector
 * factories. createPlayer first releases any previous player on the main thread, then stores the
 * new one in the volatile player field and returns it in a PlayerHandle with an optional
 * RendererConfig. That config exists only when libass subtitle rendering is chosen; the subtitle
 * parser, the extractors and the renderer wrapper all share it, and it is then bound to the built
 * player's analytics and playback looper.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Handler
import com.github.solridex.wholphin.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayerFactory(
    private val context: Context,
    private val callFactory: CallFactory,
    private val deviceProfileCache: DeviceProfileCache,
) {
    /**
     * Volatile so that reads on other threads see the latest player that createPlayer assigned.
     */
    @Volatile
    var player: PlayerInternal? = null

    /**
     * Starts from the selector's current parameters; a null videoTunnelingEnabled leaves tunneling
     * as it was, while the offload mode is always written.
     */
    fun buildTrackSelector(
        videoTunnelingEnabled: Boolean?,
        disableAudioOffload: Boolean,
    ): PlayerTrackSelector =
        PlayerTrackSelector(context).apply {
            // 1 keeps audio offload on, 0 turns it off
            val offloadMode = if (!disableAudioOffload) 1 else 0
            val parametersBuilder = TrackSelectorParametersBuilder(parameters)
            if (videoTunnelingEnabled != null) {
                parametersBuilder.tunnelingEnabled = videoTunnelingEnabled
            }
            val offloadBuilder = OffloadPreferencesBuilder()
            offloadBuilder.mode = offloadMode
            parametersBuilder.offloadPreferences = OffloadPreferences(offloadBuilder)
            applyParameters(TrackSelectorParameters(parametersBuilder))
        }

    suspend fun createPlayer(
        type: PlayerType,
        prefs: AppPreferences,
    ): PlayerHandle {
        val playbackPreferences = prefs.playbackPreferences

        // The old player is released and cleared on the main thread before any new one is built.
        withContext(Dispatchers.Main) {
            player?.release()
            player = null
        }

        // Assigned only in the libass branch, so it stays null for mpv and for the non-libass
        // default path.
        var rendererConfig: RendererConfig? = null
        return when (type) {
            // Both mpv types build the same MpvPlayer; hardware decoding comes from the mpv
            // options preference, not from the type.
            PlayerType.MPV, PlayerType.MPV_SOFTWARE -> {
                val player = MpvPlayer(
                    context,
                    playbackPreferences.mpvOptions.enableHardwareDecoding,
                    playbackPreferences.mpvOptions.useGpuNext,
                )
                this.player = player
                PlayerHandle(player, rendererConfig)
            }

            PlayerType.EXTERNAL -> {
                throw IllegalArgumentException("Cannot create a player for external playback")
            }

            else -> {
                val mediaExtensionsEnabled = playbackPreferences.overrides.mediaExtensionsEnabled
                val libassEnabled = playbackPreferences.overrides.assPlaybackMode == AssRenderMode.ASS_LIBASS
                val decodeAv1 = playbackPreferences.overrides.decodeAv1
                // Experimental settings apply only when experimental preferences are enabled;
                // otherwise this falls back to false.
                val preferDolbyVisionOverHdr10Plus =
                    if (prefs.experimentalPreferences.enabled) {
                        prefs.experimentalPreferences.preferDolbyVisionOverHdr10Plus
                    } else {
                        null
                    } ?: false

                val deviceProfile = deviceProfileCache.get()
                // Profile 7 conversion is requested only when it is enabled experimentally and the
                // device profile reports legacy Dolby Vision support but no HEVC Dolby Vision
                // support.
                val requestMkvExtraction =
                    prefs.experimentalPreferences.enabled &&
                        prefs.experimentalPreferences.convertDolbyVisionProfile7 &&
                        !deviceProfile.supportsDolbyVisionHevc() &&
                        deviceProfile.supportsDolbyVisionLegacy()

                AppLog.debug(
                    "extensions=%s, assPlaybackMode=%s, convertDolbyVisionProfile7=%s",
                    mediaExtensionsEnabled,
                    playbackPreferences.overrides.assPlaybackMode,
                    requestMkvExtraction
                )

                // Extension renderer mode handed to the renderers factory
                val extensionRenderMode =
                    when (mediaExtensionsEnabled) {
                        AutomaticOnOff.ON -> 1
                        AutomaticOnOff.AUTOMATIC -> 2
                        AutomaticOnOff.OFF -> 0
                        // A missing preference is treated the same as ON.
                        null -> 1
                    }

                val dataSourceFactory = PlayerDataSourceFactory(context)
                val extractorsFactory = PlayerExtractorsFactory()
                synchronized(extractorsFactory) {
                    extractorsFactory.seekingEnabled = true
                }
                extractorsFactory.configure()

                val renderersFactory =
                    FallbackRendererFactory(
                        context = context,
                        decodeAv1 = decodeAv1,
                        preferDolbyVisionOverHdr10Plus = preferDolbyVisionOverHdr10Plus,
                        convertDolbyVision = requestMkvExtraction,
                    )
                // Decoder fallback is always on, and the extension mode is passed as a byte; for
                // example, AUTOMATIC becomes 2.
                renderersFactory.enableDecoderFallback = true
                renderersFactory.extensionRendererMode = extensionRenderMode.toByte()

                val renderersFactory2: Any
                val mediaSourceFactory: PlayerMediaSourceFactory
                // One RendererConfig links the subtitle parser, the extractor chain and the
                // renderer wrapper; the overlay is drawn on a canvas up to API 28 and with OpenGL
                // from API 29.
                if (libassEnabled) {
                    val overlay =
                        if (Build.VERSION.SDK_INT <= 28) {
                            OverlayType.OVERLAY_CANVAS
                        } else {
                            OverlayType.OVERLAY_OPEN_GL
                        }
                    val config = RendererConfig(overlay)
                    rendererConfig = config
                    val subtitleParserFactory = AssSubtitleParserFactory(config)
                    renderersFactory2 = RendererFactoryWrapper(config, renderersFactory)
                    val assExtractorsFactory =
                        AssExtractorsFactory(extractorsFactory, subtitleParserFactory, config)
                    mediaSourceFactory =
                        PlayerMediaSourceFactory(
                            dataSourceFactory,
                            if (requestMkvExtraction) {
                                DolbyVisionExtractorsFactory(assExtractorsFactory)
                            } else {
                                assExtractorsFactory
                            },
                        )
                    // The media source factory gets the same parser factory that the extractors
                    // use, so both parse subtitles with the shared config.
                    mediaSourceFactory.setSubtitleParserFactory(subtitleParserFactory)
                } else {
                    mediaSourceFactory =
                        PlayerMediaSourceFactory(
                            dataSourceFactory,
                            if (requestMkvExtraction) {
                                DolbyVisionExtractorsFactory(extractorsFactory)
                            } else {
                                extractorsFactory
                            },
                        )
                    renderersFactory2 = renderersFactory
                }

                // Null when experimental preferences are off, which makes buildTrackSelector keep
                // the selector's existing tunneling setting.
                val enableTunneling =
                    if (prefs.experimentalPreferences.enabled) {
                        prefs.experimentalPreferences.videoTunnelingEnabled
                    } else {
                        null
                    }
                val trackSelector =
                    buildTrackSelector(
                        videoTunnelingEnabled = enableTunneling,
                        disableAudioOffload =
                            if (prefs.experimentalPreferences.enabled) {
                                prefs.experimentalPreferences.disableAudioOffload
                            } else {
                                null
                            } ?: false,
                    )

                val builder = PlayerBuilder(context)
                builder.setMediaSourceFactory(mediaSourceFactory)
                // checkState confirms the builder has not been built yet before each supplier is
                // replaced.
                checkState(!builder.built)
                // The suppliers return the instances already created above rather than making new
                // ones on each call.
                builder.renderersFactorySupplier = ValueSupplier { renderersFactory2 }
                checkState(!builder.built)
                builder.trackSelectorSupplier = ValueSupplier { trackSelector }
                val p = builder.build()

                // With a config, the config listens to the player's analytics and gets a handler
                // on the playback looper; an OverlayRenderer is attached only for the two effects
                // modes.
                rendererConfig?.let {
                    p.analyticsCollector.addListener(it)
                    it.handler = Handler(p.playbackLooper)
                    if (it.mode == OverlayType.EFFECTS_CANVAS || it.mode == OverlayType.EFFECTS_OPEN_GL) {
                        it.effects = OverlayRenderer(
                            it,
                            p,
                            isOpenGl = it.mode == OverlayType.EFFECTS_OPEN_GL
                        )
                    }
                }
                // Audio attributes are applied on the main thread after the player is fully built.
                withContext(Dispatchers.Main) {
                    p.setAudioAttributes(AudioAttributes.DEFAULT, true)
                }

                // The field is set only after all setup is done, so it never points at a partly
                // configured player.
                this.player = p
                PlayerHandle(p, rendererConfig)
            }
        }
    }
}
