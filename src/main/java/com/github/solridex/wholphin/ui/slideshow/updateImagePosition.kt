/*
 * Looks up the current user's saved photo effect for an image, applies its filter if it has one,
 * then publishes the image; both steps run on the main dispatcher, filter first.
 */
package com.github.solridex.wholphin.ui.slideshow

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

@Suppress("unused")
internal suspend fun SlideshowViewModel.updateImagePosition(
    image: BaseItem,
    imageState: ImageState,
) {
    // With no current user, neither the filter nor the image state is applied.
    val user = serverRepository.currentUser.value ?: return
    val effect = playbackEffectDao.getPlaybackEffect(user.rowId, image.id, BaseItemKind.PHOTO)
    if (effect != null && effect.videoFilter.hasImageFilter()) {
        Timber.d("Loaded VideoFilter for image ${image.id}")
        withContext(Dispatchers.Main) { applyFilterOnMain(effect) }
    }
    withContext(Dispatchers.Main) {
        applyImageOnMain(imageState)
    }
}
