/*
 * Runs one of four queue or playback routines, chosen by variant, and casts the stored payload and
 * source to the type that routine expects. Variants 0 and 1 build load results from a queue source
 * and take the count from the source's counter when refreshing. Variant 2 hands a list to a
 * selection object. Any other variant starts music playback according to the item's kind.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

class PlaybackCoroutine2(
	private val payload: Any?,
	private val startIndex: Int,
	private val source: Any?,
	private val variant: Int,
	private val shuffled: Boolean,
) {
	// Variants 0 and 1 receive the refresh flag, variants 2 and 3 receive the (unused) coroutine scope
	suspend operator fun invoke(first: Any?): Any? = when (variant) {
		0 -> loadState(source as QueueSource, first as Boolean)
		1 -> loadCounted(source as QueueSource, first as Boolean)
		2 -> setQueue(payload as FilterableList, startIndex, shuffled, source as ItemSelectionData)
		else -> playItem(payload as EpisodeItem, startIndex, shuffled, source as ItemsRepository)
	}

	private suspend fun loadState(source: QueueSource, refresh: Boolean): FlaggedState {
		// A load that throws becomes a LoadError instead of propagating, so the caller always gets
		// a FlaggedState. For example, refresh=false with startIndex=3 gives LoadError(e, 3).
		val state: LoadState = try {
			source.load(refresh)
		} catch (e: Throwable) {
			// On failure, report the total count when refreshing, otherwise the start index
			var count = startIndex
			if (refresh) {
				count = source.counter().count()
			}
			LoadError(e, count)
		}
		return FlaggedState(state, refresh)
	}

	private suspend fun loadCounted(source: QueueSource, refresh: Boolean): CountedValue {
		val value = source.runner.execute { first, _ -> first }
		var count = startIndex
		if (refresh) {
			count = source.counter().count()
		}
		// A null value gives a hash of 0, so the first field cannot tell null apart from a value
		// whose hashCode is 0.
		return CountedValue(value?.hashCode() ?: 0, count, value)
	}

	private suspend fun setQueue(
		list: FilterableList,
		startIndex: Int,
		shuffled: Boolean,
		selection: ItemSelectionData,
	): Any? {
		val size = list.size()
		Logs.verbose("setQueue: %s items, startIndex=%s, shuffled=%s", size, startIndex, shuffled)
		// setQueue(shuffled) runs on the main dispatcher and finishes before apply and play run
		// back on the caller's context.
		withContext(Dispatchers.Main) { selection.setQueue(shuffled) }
		selection.apply()
		selection.play(list, startIndex)
		return Unit
	}

	private suspend fun playItem(
		item: EpisodeItem,
		startIndex: Int,
		shuffled: Boolean,
		repository: ItemsRepository,
	): Any? {
		val api = repository.api
		val queue = repository.queue
		val baseItem: BaseItemDto = item.item
		Logs.notice("Playing %s %s", baseItem.type, baseItem.id)
		when (baseItem.type) {
			// A single track is queued on its own. Album, artist and playlist ids instead feed a
			// lazily loaded list that starts at startIndex, and any other kind is only logged.
			BaseItemKind.AUDIO -> {
				val list = listOf(item)
				queue.playList(list, shuffled)
			}
			BaseItemKind.MUSIC_ALBUM -> {
				val id: UUID = baseItem.id
				queue.playLazyList(albumItems(repository, api, id), startIndex, shuffled)
			}
			BaseItemKind.MUSIC_ARTIST -> {
				val id: UUID = baseItem.id
				queue.playLazyList(artistItems(repository, api, id), startIndex, shuffled)
			}
			BaseItemKind.PLAYLIST -> {
				val id: UUID = baseItem.id
				queue.playLazyList(playlistItems(repository, api, id), startIndex, shuffled)
			}
			else -> Logs.trace("Unknown item type to play for music: %s", baseItem.type)
		}
		return Unit
	}
}
