/*
 * Loads the slideshow entry at a pager index and publishes it to the view model's state. An index
 * outside the pager, or an item that comes back null, sets the Error state. Otherwise the position
 * is updated first, then a media URL and a thumbnail URL are built, and video items get a stream
 * selection from their first media source. The result is either passed to saveImageState in a
 * background launch or written straight to the state on the main thread. Any exception is logged
 * and also reported as Error.
 */
package com.github.solridex.wholphin.ui.slideshow

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.launchIO
import com.github.solridex.wholphin.ui.setValueOnMain
import com.github.solridex.wholphin.util.ApiRequestPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.videosApi
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

internal suspend fun SlideshowViewModel.loadPositionImage(
    index: Int,
    pager: ApiRequestPager<GetItemsRequest>,
) {
    try {
        val item: BaseItem? =
            if (index < 0 || index >= pager.size) {
                null
            } else {
                pager.getBlocking(index)
            }
        Timber.v("Got image for $index: ${item != null}")
        if (item == null) {
            loadingState.setValueOnMain(ImageLoadingState.Error)
        } else {
            position.setValueOnMain(index)
            val url =
                when (item.data.mediaType) {
                    // Videos get a stream URL for playback, while every other media type uses the
                    // item's download URL.
                    MediaType.VIDEO -> api.videosApi.getVideoStreamUrl(item.id)
                    else -> api.libraryApi.getDownloadUrl(item.id)
                }
            val streams =
                if (item.data.mediaType == MediaType.VIDEO) {
                    // The first video stream and the first audio stream of the first source are
                    // chosen. The result is null when the item has no media sources.
                    item.data.mediaSources?.firstOrNull()?.let { source ->
                        ChosenStreams(
                            null,
                            null,
                            item.id,
                            source,
                            source.mediaStreams?.firstOrNull {
                                it.type == MediaStreamType.VIDEO
                            },
                            source.mediaStreams?.firstOrNull {
                                it.type == MediaStreamType.AUDIO
                            },
                            null,
                            false,
                        )
                    }
                } else {
                    null
                }
            val state =
                ImageState(
                    item,
                    url,
                    imageUrlService.getItemImageUrl(item, ImageType.THUMB),
                    streams,
                )
            updateImageFilter(albumImageFilter)
            if (saveFilters) {
                // This call does not wait for the launched save, and _image and loadingState are
                // not set on this branch.
                viewModelScope.launchIO {
                    saveImageState(item, state)
                }
            } else {
                // Both values are set in one main-thread block, so they change together.
                withContext(Dispatchers.Main) {
                    _image.value = state
                    loadingState.value = ImageLoadingState.Success(state)
                }
            }
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        loadingState.setValueOnMain(
            ImageLoadingState.Error,
        )
    }
}
