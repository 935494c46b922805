/*
 * Builds a randomly ordered screensaver item request from the stored screensaver preferences and
 * tracks load and refresh jobs against a shared NavState flow. Each preferences emission calls
 * startLoading, which cancels the running jobs and, depending on the loading and refreshing flags,
 * resets state and launches a new fetch. stopLoading clears the active, loaded and waiting flags
 * and can also cancel both jobs. State changes go through compareAndSet retry loops so that
 * concurrent updates are not lost.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import com.github.solridex.wholphin.preferences.ScreensaverPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest

class ScreensaverViewModel(
	val context: Context,
	val scope: CoroutineScope,
	val api: ApiClientBase,
	val sessionRepository: EventBus,
	val preferences: ImageUrlResolver,
) {
	val _state = MutableStateFlow(NavState(false, false, false, false, false, false))
	val state: StateFlow<NavState> = _state
	val _loading = MutableStateFlow(false)
	var loadJob: Job? = null

	var refreshJob: Job? = null

	init {
		// startLoading is called on every preferences emission for as long as scope stays active.
		sessionRepository.preferences.onEach { startLoading() }.launchIn(scope)
	}

	fun pagingFlow(coroutineScope: CoroutineScope): Flow<Any?> =
		flow { emit(fetchScreensaverItems()) }.flowOn(Dispatchers.IO).cancellable()

	suspend fun fetchScreensaverItems(): Any? {
		val screensaverPreference: ScreensaverPreferences =
			sessionRepository.preferences.first().appPreferences.getInterfacePreferences().getScreensaverPreference()
		val maxAgeFilter = screensaverPreference.getMaxAgeFilter()
		// A negative filter means no age limit
		var integer: Int? = maxAgeFilter
		// The filter is treated as non-null. A value of -1 becomes null, so no rating limit and no
		// parental-rating requirement are sent, while 12 sends maxOfficialRating "12" with
		// hasParentalRating true.
		if (integer!! < 0) {
			integer = null
		}
		val itemTypesList: Iterable<String> = screensaverPreference.getItemTypesList()
		val list = itemTypesList.map { BaseItemKind.fromName(it) }
		// When photos are among the requested kinds, no image type filter is applied; otherwise
		// only items with a backdrop image are requested.
		val list1 = if (list.contains(BaseItemKind.PHOTO)) null else listOf(ImageType.BACKDROP)
		val list2 = listOf<ItemSortBy>(ItemSortBy.RANDOM)
		val s1: String?
		val b: Boolean?
		if (integer != null) {
			s1 = integer.toString()
			b = true
		} else {
			s1 = null
			b = null
		}
		val request = GetItemsRequest(
			maxOfficialRating = s1,
			hasParentalRating = b,
			recursive = true,
			includeItemTypes = list,
			imageTypes = list1,
			sortBy = list2,
		)
		val ul1 = LazyItemList(api, request, Action, scope)
		// Only the first page, index 0, is loaded and returned.
		return ul1.loadPage(0)
	}

	fun updateShuffle(value: Boolean) {
		scope.launch { _loading.value = value }
	}

	fun startLoading() {
		loadJob?.cancel(null)
		val stateFlow = _state
		val loading = stateFlow.value.loading
		if (loading) {
			while (true) {
				val current = stateFlow.value
				// Clears loaded and waiting only when not yet loaded; otherwise the state is
				// written back unchanged.
				val updated = if (!current.loaded) current.copy(loaded = false, waiting = false) else current
				if (stateFlow.compareAndSet(current, updated)) break
			}
			if (!stateFlow.value.done) {
				// The fetch result is discarded here, and failures go to the ErrorHandler.
				loadJob = scope.launch(ErrorHandler(false)) { fetchScreensaverItems() }
			}
		}
		refreshJob?.cancel(null)
		if (stateFlow.value.refreshing) {
			while (true) {
				val value = stateFlow.value
				if (stateFlow.compareAndSet(value, value.copy(waiting = false))) break
			}
			if (!stateFlow.value.done) {
				refreshJob = scope.launch(ErrorHandler(false)) { fetchScreensaverItems() }
			}
		}
	}

	fun stopLoading(cancelJobs: Boolean) {
		val stateFlow = _state
		while (true) {
			val value = stateFlow.value
			// Retries until no other update lands between the read and the write.
			if (stateFlow.compareAndSet(value, value.copy(active = false, loaded = false, waiting = false))) break
		}
		if (cancelJobs) {
			loadJob?.cancel(null)
			refreshJob?.cancel(null)
		}
	}

	companion object {
		val PAGING_CONFIG: EnterTransition = fadeIn(tween(1000))
		val PAGING_CONFIG_SMALL: ExitTransition = fadeOut(tween(500))
	}
}
