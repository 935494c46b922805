/*
 * Suspending wrapper that only calls startSlideshow.
 */
package com.github.solridex.wholphin.ui.slideshow

@Suppress("unused")
internal suspend fun SlideshowViewModel.startSlideshowOnce() {
    startSlideshow()
}
