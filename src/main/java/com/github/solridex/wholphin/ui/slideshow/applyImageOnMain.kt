/*
 * Publishes a loaded image and marks loading as succeeded with that same state.
 */
package com.github.solridex.wholphin.ui.slideshow

@Suppress("unused")
internal suspend fun SlideshowViewModel.applyImageOnMain(imageState: ImageState) {
    _image.value = imageState
    loadingState.value = ImageLoadingState.Success(imageState)
}
