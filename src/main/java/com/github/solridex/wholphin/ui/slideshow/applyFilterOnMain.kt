/*
 * Applies a saved playback effect's image filter, stopping filter throttling during the update and
 * restarting it afterwards.
 */
package com.github.solridex.wholphin.ui.slideshow

import com.github.solridex.wholphin.data.model.PlaybackEffect

@Suppress("unused")
internal suspend fun SlideshowViewModel.applyFilterOnMain(effect: PlaybackEffect) {
    imageFilter.stopThrottling(true)
    updateImageFilter(effect.videoFilter)
    imageFilter.startThrottling()
}
