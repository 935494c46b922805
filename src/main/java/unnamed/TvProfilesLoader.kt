/*
 * Keeps the request and season state for a TV item in one MutableStateFlow and rebuilds parts of
 * it from the item's media info and the current user's requests. refreshSeasonState takes the user
 * from seasonFlow and the first entry of the state's mobile2, then stores whether that user has a
 * request and a media status. onSeasonSelected runs updateSeasonStatus once for 4K when is4kFlow
 * is true, then always once for the standard version. Each pass merges availability and request
 * status per season number and writes the result to items4k or items. Every write goes through
 * update on the same flow, so each pass replaces only its own fields.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TvProfilesLoader(
    ml: ApiClientBase,
    private val context: Context,
    @JvmField val repository: EventBus2,
    private val seasonCache: Logger3,
    userSession: UserSessionManager,
    private val accountSettings: AccountSettings,
    private val dataSourceHolder: PluginServerManager,
    private val ioDispatcher: Dispatcher
) : BaseViewModel() {

    /**
     * Starts with empty lists, no user request and UNKNOWN media status, so readers see a complete
     * state before any refresh runs.
     */
    private val mutableStatus = MutableStateFlow(
        ActiveScope(
            mobile2 = EmptyPage,
            null,
            items = emptyList(),
            items4k = emptyList(),
            locateRequest = emptyList(),
            data = emptyList(),
            emptyList(),
            locateSearch = emptyList(),
            hasUserRequest = false,
            locateItem = RequestInfo,
            searchScope = RequestEvent(),
            mediaStatus = ResultStatus.UNKNOWN
        )
    )
    val status = mutableStatus

    /**
     * This flow is not turned into a StateFlow, so each read with firstOrNull collects it again.
     */
    val seasonFlow = PreferenceFlow(dataSourceHolder.client, 3)

    val availableFlow = PreferenceFlow(dataSourceHolder.client, 4)
        .stateIn(viewModelScope, UnitDispatcher, false)

    val is4kFlow = PreferenceFlow(dataSourceHolder.client, 5)
        .stateIn(viewModelScope, UnitDispatcher, false)

    init {
        viewModelScope.launch(block = DetailsSyncCoroutine(this, null, 1))
    }

    /**
     * Both the user and the selected entry are read at call time, so calling this before mobile2
     * holds an entry stores UNKNOWN.
     */
    suspend fun refreshSeasonState() {
        val user = seasonFlow.firstOrNull()
        val selectedSeason = ActiveScopeNav.first(status.value.mobile2)
        val promises = selectedSeason?.mediaInfo?.requests

        val profiles = ItemRepository.hasRequestFrom(user, promises)

        // Stays null when mobile2 has no first entry, and becomes UNKNOWN when it is stored.
        var mediaStatus: ResultStatus? = null
        val selected = ActiveScopeNav.first(status.value.mobile2)
        if (selected != null) {
            val mediaInfo = selected.mediaInfo
            mediaStatus = ResultStatus.fromCode(mediaInfo?.status)
            // A null from fromCode skips this branch and is stored as UNKNOWN further down.
            if (mediaStatus == ResultStatus.UNKNOWN) {
                // Without a known media status, derive one from this user's requests
                val userRequests =
                    mediaInfo?.requests?.filter { it.requestedBy?.id == user?.id } ?: emptyList()
                // PENDING is checked first, so a user with one pending and one approved request
                // gets PENDING, not PROCESSING.
                mediaStatus = when {
                    userRequests.any { RequestStatus.fromCode(it.status) == RequestStatus.PENDING } -> ResultStatus.PENDING
                    userRequests.any { RequestStatus.fromCode(it.status) == RequestStatus.APPROVED } -> ResultStatus.PROCESSING
                    else -> ResultStatus.UNKNOWN
                }
            }
        }
        mutableStatus.update {
            it.copy(hasUserRequest = profiles, mediaStatus = mediaStatus ?: ResultStatus.UNKNOWN)
        }
    }

    suspend fun onSeasonSelected(item: ItemViewModel) {
        // The 4K pass runs first, and the standard pass runs whatever the preference says.
        if (is4kFlow.first()) {
            updateSeasonStatus(item = item, is4k = true)
        }
        updateSeasonStatus(item = item, is4k = false)
    }

    suspend fun updateSeasonStatus(
        item: ItemViewModel,
        is4k: Boolean,
    ) {
        Log2.debug("updateSeasonStatus: id=%s, is4k=%s", item.id, is4k)
        val userId = dataSourceHolder.currentUserId.first()
        // All three maps are keyed by season number, and entries without a season number are
        // skipped.
        val seasonStatusMap = mutableMapOf<Int, RequestStatus>()
        val seasonAvailabilityMap = mutableMapOf<Int, ResultStatus>()
        val seasonEnabledMap = mutableMapOf<Int, Boolean>()
        item.seasons?.forEach {
            val seasonNumber = it.seasonNumber ?: return@forEach
            // Only seasons listed on the item are seeded here, and those seasons set which entries
            // the result keeps.
            seasonStatusMap[seasonNumber] = RequestStatus.UNKNOWN
            val availabilityNum = if (is4k) it.status4k else it.status
            val status = ResultStatus.fromCode(availabilityNum) ?: ResultStatus.UNKNOWN
            seasonAvailabilityMap[seasonNumber] = status
        }
        val season = item.mediaInfo
        season?.seasons?.forEach {
            val seasonNumber = it.seasonNumber ?: return@forEach
            val availabilityNum = if (is4k) it.status4k else it.status
            val status = ResultStatus.fromCode(availabilityNum) ?: ResultStatus.UNKNOWN
            // The higher-ranked status wins: if the item has season 2 as UNKNOWN and the media
            // info has a higher status for it, the media info value replaces it.
            if (status > seasonAvailabilityMap.getOrDefault(seasonNumber, ResultStatus.UNKNOWN)) {
                seasonAvailabilityMap[seasonNumber] = status
            }
        }
        // Only requests for the same 4K mode as this pass are merged.
        season?.requests?.filter { it.is4k == is4k }?.forEach { request ->
            request.seasons?.forEach forEach@{
                val seasonNumber = it.seasonNumber ?: return@forEach
                val code = it.status
                val newMediaStatus = RequestStatus.fromCode(code)
                val mediaStatus = seasonStatusMap[seasonNumber]
                // If two requests cover season 3 and their statuses have codes 2 and 3, the status
                // with code 3 is kept.
                if (mediaStatus == null || newMediaStatus.code > mediaStatus.code) {
                    seasonStatusMap[seasonNumber] = newMediaStatus
                }
                // The value is overwritten for each request that covers the season, so the last
                // request processed decides.
                seasonEnabledMap[seasonNumber] =
                    userId == request.requestedBy?.id && (request.status == 1 || request.status == 3)
            }
        }
        Log2.debug("seasonAvailability=%s", seasonAvailabilityMap)
        Log2.debug("seasonStatus=%s", seasonStatusMap)
        // Seasons that only appear in requests are dropped here because they have no matching item
        // season.
        val seasonStatuses =
            seasonStatusMap.mapNotNull { (seasonNumber, mediaStatus) ->
                val profile =
                    (item.seasons ?: return@mapNotNull null).firstOrNull { it.seasonNumber == seasonNumber }
                        ?: return@mapNotNull null
                // Request status by ordinal; 0 and 5 fall back to the season's availability
                val availability = when (mediaStatus.ordinal) {
                    1 -> ResultStatus.PENDING
                    2 -> ResultStatus.PROCESSING
                    3, 4 -> ResultStatus.UNKNOWN
                    0, 5 -> seasonAvailabilityMap.getOrDefault(seasonNumber, ResultStatus.UNKNOWN)
                    else -> throw NoWhenBranchMatchedException()
                }
                MediaInfoSeasonStatus(
                    season = profile,
                    availability = mediaStatus,
                    status = availability,
                    showRequestButton = seasonEnabledMap[seasonNumber] ?: (availability != ResultStatus.AVAILABLE && availability != ResultStatus.PARTIALLY_AVAILABLE && availability != ResultStatus.PROCESSING && availability != ResultStatus.BLOCKLISTED),
                )
            }
        Log2.debug("Got %s seasons, is4k=%s", seasonStatuses.size, is4k)
        // Only the list for this pass's mode is replaced, so the 4K and standard results stay
        // separate.
        mutableStatus.update {
            if (is4k) {
                it.copy(items4k = seasonStatuses)
            } else {
                it.copy(items = seasonStatuses)
            }
        }
    }
}
