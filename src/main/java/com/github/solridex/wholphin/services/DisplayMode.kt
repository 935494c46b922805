package com.github.solridex.wholphin.services

import android.view.Display
import kotlin.math.roundToInt

// Basically a copy of android.view.Display.Mode
data class DisplayMode(
    val modeId: Int,
    val physicalWidth: Int,
    val physicalHeight: Int,
    val refreshRate: Float,
) {
    // Refresh rate in thousandths of a hertz, rounded to an integer
    val refreshRateRounded = (refreshRate * 1000).roundToInt()

    /**
     * Copies the platform mode's four fields, so refreshRateRounded follows from them: 23.976 Hz
     * becomes 23976.
     */
    constructor(mode: Display.Mode) : this(
        modeId = mode.modeId,
        physicalWidth = mode.physicalWidth,
        physicalHeight = mode.physicalHeight,
        refreshRate = mode.refreshRate,
    )
}
