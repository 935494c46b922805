/*
 * Loads one slideshow entry by index into the view model's state, then warms the image loader's
 * cache for the neighbouring entry. run fetches the item, records its position, and builds an
 * ImageState with the main URL and a thumbnail URL. For videos, that state also carries a default
 * PlaybackSelection. The state goes either to showImage or straight into mutableState. The
 * prefetch sits in its own try block, so a failure there never changes the loading state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.MediaType

private class ImagePrefetchJob(
	private val index: Int,
	private val lazyItemList: LazyItemList,
	private val vm: SlideshowViewModel,
	private val forward: Boolean,
) {

	suspend fun run() {

		val context = vm.context
		val api = vm.api
		val mutableState = vm.mutableState

		// Fetch main image
		try {
			// An out-of-range index gives null instead of throwing, and null is then reported as
			// LoadingState.Error.
			val image = if (index >= 0 && index < lazyItemList.size()) {
				lazyItemList.getSuspended(index)
			} else {
				null
			}
			Logs.log.info("Got image for $index: ${image != null}")
			if (image == null) {
				mutableState.update { it.copy(loadingState = LoadingState.Error) }
			} else {
				mutableState.update { it.copy(slideshowPosition = index) }
				val url = getImageUrl(api, image.item)

				var playbackSelection: PlaybackSelection? = null
				if (image.item.mediaType == MediaType.VIDEO) {
					val sources = image.item.mediaSources
					if (sources != null) {
						val mediaSource = sources.firstOrNull()
						if (mediaSource != null) {
							val videoStream: MediaStream? =
								mediaSource.mediaStreams?.firstOrNull { it.type == MediaStreamType.VIDEO }
							val audioMediaStream: MediaStream? =
								mediaSource.mediaStreams?.firstOrNull { it.type == MediaStreamType.AUDIO }
							// Only the first source's first video and first audio streams are
							// chosen, with no subtitle track; items without sources or streams
							// keep a null selection.
							playbackSelection = PlaybackSelection(
								null,
								StreamOption.DEFAULT,
								StreamOption.DEFAULT,
								image.item.id,
								mediaSource,
								videoStream,
								TrackChoice(audioMediaStream, TrackChoiceMode.DEFAULT),
								TrackChoice(null, TrackChoiceMode.DEFAULT),
								false,
							)
						}
					}
				}

				val imageState = ImageState(
					image,
					url,
					vm.imageUrlService.buildUrl(image, ImageType.THUMB),
					playbackSelection,
				)

				vm.resetTrigger(vm.slideshowTrigger)

				// Show the image from a separate coroutine, otherwise publish it to the state directly
				if (vm.isCacheReady) {
					vm.viewModelScope.launch {
						vm.showImage(image, imageState)
					}
				} else {
					mutableState.update {
						it.copy(
							image = imageState,
							loadingState = LoadedState(imageState),
						)
					}
				}
			}
		} catch (e: Exception) {
			Logs.log.error(e)
			mutableState.update { it.copy(loadingState = LoadingState.Error) }
		}

		try {
			// With index 5 this prefetches 6 going forward or 4 going back; at index 0 going back,
			// i is -1, falls outside the range, and nothing is fetched.
			val i = if (forward) index + 1 else index - 1
			// Preload the cache for the image before/after this one if it's a photo.
			if (i in 0 ..< lazyItemList.size()) {
				val nextImage = lazyItemList.getSuspended(i)
				if (nextImage != null && nextImage.item.mediaType == MediaType.PHOTO) {
					val url = imageApi(api).getUrl(nextImage.item.id)

					val bb = ImageRequest.Builder(context)
						.data(url)
						.target(Action())
					getImageLoader(context).enqueue(bb.build())
					Logs.log.info("Prefetching index=%s, id=%s", i, nextImage.item.id)
				}
			}
		} catch (e: Exception) {
			Logs.log.error(e, "Error preloading image")
		}
	}

	private fun getImageUrl(api: ApiClient, baseItemDto: BaseItemDto): String {
		// Videos get a stream URL and every other media type an image URL, both built from the
		// item id alone.
		return if (baseItemDto.mediaType == MediaType.VIDEO) {
			videosApi(api).getStreamUrl(baseItemDto.id)
		} else {
			imageApi(api).getUrl(baseItemDto.id)
		}
	}
}
