/*
 * Chooses a display mode that fits a video's frame rate and publishes it for the window to apply.
 * changeRefreshRate reads the default display's current and supported modes and passes them, with
 * the video's rate and size, to the pure bestMode function. Only a match is stored in the
 * StateFlow, so a failed match leaves the last published mode in place. resetRefreshRate sets the
 * flow back to null.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jellyfin.sdk.model.api.MediaStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Switches the display's mode (see [DisplayMode]) to suit the video being played: MainActivity
 * applies [mode] to its window; null keeps the system's choice.
 */
@Singleton
class RefreshRateService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        // Starts as null, meaning no preferred mode until a video asks for one.
        private val _mode = MutableStateFlow<DisplayMode?>(null)
        val mode: StateFlow<DisplayMode?> = _mode

        /**
         * Picks the display mode whose refresh rate is a whole multiple of the video's frame rate
         * (the lowest such), at the display's current size, or also of the video's size when
         * [switchResolution]. Without a frame rate or a matching mode, nothing changes.
         */
        fun changeRefreshRate(
            video: MediaStream,
            switchResolution: Boolean,
        ) {
            // realFrameRate is preferred over averageFrameRate; with neither there is nothing to
            // match, so the call returns.
            val frameRate = video.realFrameRate ?: video.averageFrameRate ?: return
            val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY) ?: return
            val current = display.mode
            val modes = display.supportedModes.map { DisplayMode(it) }
            // The current size is taken from the active mode's physical pixels.
            bestMode(modes, frameRate, current.physicalWidth, current.physicalHeight, video.width, video.height, switchResolution)
                ?.let { _mode.value = it }
        }

        fun resetRefreshRate() {
            _mode.value = null
        }

        companion object {
            fun bestMode(
                modes: List<DisplayMode>,
                frameRate: Float,
                currentWidth: Int,
                currentHeight: Int,
                videoWidth: Int?,
                videoHeight: Int?,
                switchResolution: Boolean,
            ): DisplayMode? {
                val sized =
                    if (switchResolution && videoWidth != null && videoHeight != null) {
                        // Any mode at least as large as the video qualifies. If none is that
                        // large, all modes are tried rather than giving up.
                        modes.filter { it.physicalWidth >= videoWidth && it.physicalHeight >= videoHeight }
                            .ifEmpty { modes }
                    } else {
                        // Without resolution switching, only modes at the current size remain; if
                        // none remain, the result is null.
                        modes.filter { it.physicalWidth == currentWidth && it.physicalHeight == currentHeight }
                    }
                // Among the matching modes, the smallest area wins, and then the lowest rate, so a
                // match at the video's size is preferred over a larger one.
                return sized
                    .filter {
                        // A 23.976 fps video on a 59.94 Hz mode gives 2.5 and is rejected, while
                        // 119.88 Hz gives 5.0 and is kept. A mode slower than the video gives a
                        // value below 1 and is dropped.
                        val multiple = it.refreshRate / frameRate
                        multiple >= 1f && abs(multiple - multiple.roundToInt()) < 0.01f
                    }.minWithOrNull(compareBy({ it.physicalWidth * it.physicalHeight }, { it.refreshRate }))
            }
        }
    }
