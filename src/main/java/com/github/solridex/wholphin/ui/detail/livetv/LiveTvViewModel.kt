/*
 * Builds the live TV guide. load() reads the live TV preferences, fixes a six-hour window from the
 * start of the current hour, fetches the channels and then their programs, and publishes all of it
 * in one LiveTvState. The companion functions turn server items into TvPrograms placed in hours
 * from the window's start, and fill each channel's gaps with FAKE programs so every row covers the
 * whole window. record and cancelRecording go through change(). After the server call, change()
 * reloads only the programs, for the same window, so recording marks update without moving the
 * guide.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.LiveTvPreferences
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.GetProgramsDto
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.TimerInfoDto
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest
import timber.log.Timber
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject

/** A channel of the guide. */
data class TvChannel(
    val id: UUID,
    val number: String?,
    val name: String?,
    val imageUrl: String?,
    val favorite: Boolean,
)

/** What a program is, for its colour in the guide; [FAKE] fills a gap with no data. */
enum class ProgramCategory { MOVIE, NEWS, KIDS, SPORTS, SERIES, FAKE }

/**
 * One program of the guide on [channelId]; [startHours] and [endHours] are its times in hours
 * from the start of the guide. [timerId] / [seriesTimerId] are set while it is to be recorded;
 * [isRepeat] marks an airing shown before.
 */
data class TvProgram(
    val id: UUID,
    val channelId: UUID,
    val start: LocalDateTime,
    val end: LocalDateTime,
    val startHours: Float,
    val endHours: Float,
    val name: String?,
    val overview: String? = null,
    val category: ProgramCategory? = null,
    val timerId: String? = null,
    val seriesTimerId: String? = null,
    val isRepeat: Boolean = false,
) {
    /**
     * Derived from the category and the timer ids, so a program's marks change only when a reload
     * brings new ids.
     */
    val isFake: Boolean get() = category == ProgramCategory.FAKE
    val isRecording: Boolean get() = timerId != null
    val isSeriesRecording: Boolean get() = seriesTimerId != null

    /**
     * Start is inclusive and end exclusive: a 14:00 to 15:00 program is airing at 14:00 but not at
     * 15:00.
     */
    fun isAiring(now: LocalDateTime): Boolean = !start.isAfter(now) && end.isAfter(now)
}

/** The guide: its half-hour times, the channels and each channel's programs over the guide's hours. */
data class LiveTvState(
    val loading: LoadingState = LoadingState.Loading,
    val guideTimes: List<LocalDateTime> = emptyList(),
    val channels: List<TvChannel> = emptyList(),
    val programsByChannel: Map<UUID, List<TvProgram>> = emptyMap(),
)

/**
 * The live TV guide: the channels (favourites first or the last watched first, as the live TV
 * preferences say) and their programs from the start of this hour for [GUIDE_HOURS] hours; plays a
 * channel, and records a program or its series, or cancels that.
 */
@HiltViewModel
class LiveTvViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val userPreferencesService: UserPreferencesService,
    ) : ViewModel() {
        private val _state = MutableStateFlow(LiveTvState())
        val state: StateFlow<LiveTvState> = _state

        // Defaults apply until load() reads the user's settings.
        private val _preferences = MutableStateFlow(LiveTvPreferences.getDefaultInstance())
        val preferences: StateFlow<LiveTvPreferences> = _preferences

        init {
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            try {
                val prefs = userPreferencesService.getCurrent().interfacePreferences.liveTvPreferences
                _preferences.value = prefs
                // The window is fixed from the clock at load time; later refreshes reuse these
                // times.
                val times = guideTimes(LocalDateTime.now())
                // Null when there is no current server or user, in which case both requests carry
                // a null user id.
                val userId = serverRepository.current.value?.user?.id
                // With sortByRecentlyWatched, channels come most recently played first; otherwise
                // sorting is left to the server, with favourites first when that preference is on.
                // An image URL is built only when a channel has a primary image tag.
                val channels =
                    api.liveTvApi
                        .getLiveTvChannels(
                            GetLiveTvChannelsRequest(
                                userId = userId,
                                sortBy = if (prefs.sortByRecentlyWatched) listOf(ItemSortBy.DATE_PLAYED) else null,
                                sortOrder = if (prefs.sortByRecentlyWatched) SortOrder.DESCENDING else null,
                                enableFavoriteSorting = prefs.favoriteChannelsAtBeginning,
                                addCurrentProgram = false,
                            ),
                        ).content.items
                        .map { dto ->
                            TvChannel(
                                dto.id,
                                dto.channelNumber,
                                dto.channelName ?: dto.name,
                                dto.imageTags?.get(ImageType.PRIMARY)?.let { api.imageApi.getItemImageUrl(dto.id, ImageType.PRIMARY, tag = it) },
                                dto.userData?.isFavorite == true,
                            )
                        }
                Timber.d("Got %d channels", channels.size)
                // guideTimes always returns twelve times, so first() is the window's start.
                val programs = loadPrograms(times.first(), channels)
                // Replaces the whole state at once, so channels and programs always come from the
                // same load.
                _state.value = LiveTvState(LoadingState.Success, times, channels, programs)
            } catch (ex: Exception) {
                Timber.e(ex, "Could not load the guide")
                // Keeps any earlier channels and programs in the state, but the guide shows only
                // the error while loading is Error.
                _state.update { it.copy(loading = LoadingState.Error(ex)) }
            }
        }

        private suspend fun loadPrograms(
            start: LocalDateTime,
            channels: List<TvChannel>,
        ): Map<UUID, List<TvProgram>> {
            val end = start.plusHours(GUIDE_HOURS)
            // The window ends GUIDE_HOURS after its start, so 14:00 gives 20:00. The request asks
            // for programs that end after the window starts and start before it ends, so programs
            // overlapping either edge are included, and ProgramCell clips them.
            val dtos =
                api.liveTvApi
                    .getPrograms(
                        GetProgramsDto(
                            channelIds = channels.map { it.id },
                            userId = serverRepository.current.value?.user?.id,
                            minEndDate = start,
                            maxStartDate = end,
                            sortBy = listOf(ItemSortBy.START_DATE),
                            fields = listOf(ItemFields.OVERVIEW),
                        ),
                    ).content.items
            // Items without a channel or start date are dropped here, because toProgram needs
            // both.
            val byChannel = dtos.filter { it.channelId != null && it.startDate != null }.groupBy { it.channelId!! }
            val noData = context.getString(R.string.no_data)
            // Every channel gets an entry; a channel with no programs gets a single FAKE program
            // covering the whole window.
            return channels.associate { channel ->
                channel.id to fillGaps(channel.id, byChannel[channel.id].orEmpty().map { toProgram(it, start) }, start, end, noData)
            }
        }

        /** Reloads the programs, after a recording changed. */
        private suspend fun refreshPrograms() {
            val current = _state.value
            // There is nothing to refresh before the first successful load, which is what sets
            // guideTimes.
            if (current.guideTimes.isEmpty()) return
            // Reuses the loaded window start rather than now, so program offsets match the times
            // already on screen.
            val programs = loadPrograms(current.guideTimes.first(), current.channels)
            _state.update { it.copy(programsByChannel = programs) }
        }

        /** Plays a channel live. */
        fun watch(channelId: UUID) = navigationManager.navigateTo(Destination.Playback(channelId, 0L))

        /** Records [program], or every airing of its series with [series], with the server's default timer settings. */
        fun record(
            program: TvProgram,
            series: Boolean,
        ) = change {
            // The server's default timer for this program supplies the padding and keep-until
            // settings, and, where present, the channel, name and times.
            val defaults = api.liveTvApi.getDefaultTimer(program.id.toString()).content
            if (series) {
                // For a series, the whole default series timer is sent, with its program id set to
                // this program.
                api.liveTvApi.createSeriesTimer(defaults.copy(programId = program.id.toString()))
            } else {
                // Any field the defaults leave null falls back to the program's own channel, name,
                // start or end.
                api.liveTvApi.createTimer(
                    TimerInfoDto(
                        channelId = defaults.channelId ?: program.channelId,
                        programId = program.id.toString(),
                        name = defaults.name ?: program.name,
                        startDate = defaults.startDate ?: program.start,
                        endDate = defaults.endDate ?: program.end,
                        prePaddingSeconds = defaults.prePaddingSeconds,
                        postPaddingSeconds = defaults.postPaddingSeconds,
                        isPrePaddingRequired = defaults.isPrePaddingRequired,
                        isPostPaddingRequired = defaults.isPostPaddingRequired,
                        keepUntil = defaults.keepUntil,
                    ),
                )
            }
        }

        /** Cancels the recording of [program], or of its whole series with [series]. */
        fun cancelRecording(
            program: TvProgram,
            series: Boolean,
        ) = change {
            // A program without the matching timer id sends nothing, though change() still
            // refreshes the programs.
            if (series) {
                program.seriesTimerId?.let { api.liveTvApi.cancelSeriesTimer(it) }
            } else {
                program.timerId?.let { api.liveTvApi.cancelTimer(it) }
            }
        }

        // A failure in the server call or in the refresh sets Error, which replaces the whole
        // guide with the message.
        private fun change(block: suspend () -> Unit) =
            viewModelScope.launch {
                try {
                    block()
                    refreshPrograms()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change the recording")
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }

        companion object {
            /**
             * A Long to suit plusHours; the guide's widths use it as a Float.
             */
            const val GUIDE_HOURS = 6L

            /** The guide's times: every half hour from the start of [now]'s hour, for [GUIDE_HOURS] hours. */
            fun guideTimes(now: LocalDateTime): List<LocalDateTime> {
                // At 14:47 the start is 14:00 and the list runs 14:00, 14:30 and on up to 19:30:
                // twelve times, with the window's end not among them.
                val start = now.truncatedTo(ChronoUnit.HOURS)
                return (0 until GUIDE_HOURS * 2).map { start.plusMinutes(30 * it) }
            }

            fun hoursBetween(
                from: LocalDateTime,
                to: LocalDateTime,
            ): Float = Duration.between(from, to).toMillis() / 3_600_000f

            fun toProgram(
                dto: BaseItemDto,
                guideStart: LocalDateTime,
            ): TvProgram {
                // loadPrograms has already dropped items without a start date or channel, so these
                // !! hold there.
                val start = dto.startDate!!
                // A program with no end is taken to last 30 minutes.
                val end = dto.endDate ?: start.plusMinutes(30)
                val category =
                    when {
                        dto.isMovie == true -> ProgramCategory.MOVIE
                        dto.isNews == true -> ProgramCategory.NEWS
                        dto.isKids == true -> ProgramCategory.KIDS
                        dto.isSports == true -> ProgramCategory.SPORTS
                        dto.isSeries == true -> ProgramCategory.SERIES
                        else -> null
                    }
                return TvProgram(
                    dto.id,
                    dto.channelId!!,
                    start,
                    end,
                    hoursBetween(guideStart, start),
                    hoursBetween(guideStart, end),
                    dto.name,
                    dto.overview,
                    category,
                    dto.timerId,
                    dto.seriesTimerId,
                    dto.isRepeat == true,
                )
            }

            /**
             * The channel's programs in time order with each gap between [start] and [end] (before the
             * first, between two, after the last) filled by a [ProgramCategory.FAKE] program named [noData].
             */
            fun fillGaps(
                channelId: UUID,
                programs: List<TvProgram>,
                start: LocalDateTime,
                end: LocalDateTime,
                noData: String,
            ): List<TvProgram> {
                val out = mutableListOf<TvProgram>()
                var time = start
                // A filler runs from the current time to until. Its id is a name-based UUID of the
                // channel id and the gap's start, so the same gap gets the same id on every load.
                fun fake(until: LocalDateTime) =
                    TvProgram(
                        UUID.nameUUIDFromBytes("$channelId@$time".toByteArray()),
                        channelId,
                        time,
                        until,
                        hoursBetween(start, time),
                        hoursBetween(start, until),
                        noData,
                        category = ProgramCategory.FAKE,
                    )
                // Trace with window 14:00 to 20:00 and programs 13:30 to 14:30 and 15:00 to 16:00.
                // The first starts before time, so no filler is added, and time becomes 14:30. The
                // second starts after that, so a 14:30 to 15:00 filler goes in and time becomes
                // 16:00. Then 16:00 to 20:00 is filled at the end.
                for (program in programs.sortedBy { it.start }) {
                    if (program.start.isAfter(time)) out.add(fake(program.start))
                    out.add(program)
                    // time only moves forward, so a program inside an earlier, longer one leaves
                    // it at the longer program's end.
                    if (program.end.isAfter(time)) time = program.end
                }
                // A program running past the window end leaves no trailing filler.
                if (time.isBefore(end)) out.add(fake(end))
                return out
            }
        }
    }
