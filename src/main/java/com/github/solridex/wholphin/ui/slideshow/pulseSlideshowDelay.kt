package com.github.solridex.wholphin.ui.slideshow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@Suppress("unused")
internal suspend fun SlideshowViewModel.pulseSlideshowDelay(milliseconds: Long) {
    delay(milliseconds)
    awaitClipEnd()
    // Checked after the delay (and a clip's end), so pausing mid-wait skips the advance.
    if (slideshowActive.first()) {
        val success = nextImage()
        if (!success) updatePosition(0)
    }
}
