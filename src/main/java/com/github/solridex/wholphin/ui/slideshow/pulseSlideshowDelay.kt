package com.github.solridex.wholphin.ui.slideshow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@Suppress("unused")
internal suspend fun SlideshowViewModel.pulseSlideshowDelay(milliseconds: Long) {
    delay(milliseconds)
    // Checked after the delay, so pausing mid-wait skips the advance.
    if (slideshowActive.first()) {
        val success = nextImage()
        if (!success) updatePosition(0)
    }
}
