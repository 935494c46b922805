/*
 * Loads the live TV channel list as a resumable suspend block that reports progress into the
 * owner's shared UI state. invokeSuspend resumes at the point recorded in step. Step 0 marks the
 * state as loading with fresh guide times and requests the channels. Step 1 turns the response
 * into ChannelRow values and asks owner.loadGuide for a first batch. Step 2 publishes success and
 * asks for the wider guide range, and step 3 only finishes. The fields start, channels and
 * firstBatchSize carry values across each suspension, and any Exception inside the main block is
 * logged and published as a LoadingError.
 */
package unnamed

import java.time.LocalDateTime

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest

class ChannelListLoader(
    @JvmField val owner: LiveTvState,
    @JvmField val sortByLastPlayed: Boolean,
    @JvmField val favoritesFirst: Boolean,
    completion: BaseContinuation?
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var step: Byte = 0

    @JvmField
    var start: LocalDateTime? = null

    @JvmField
    var channels: ArrayList<ChannelRow>? = null

    /**
     * Size of the first guide batch, kept across the step 2 suspension and compared with the
     * channel count to decide whether a second guide load is needed.
     */
    @JvmField
    var firstBatchSize: Byte = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope2?
        return (create(o1 as BaseContinuation?, scope) as ChannelListLoader).invokeSuspend(Unit)
    }

    override fun create(completion: BaseContinuation?, value: Any?): BaseContinuation {
        val sortByLastPlayed = sortByLastPlayed
        val favoritesFirst = favoritesFirst
        return ChannelListLoader(owner, sortByLastPlayed, favoritesFirst, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val owner = owner
        val state = owner.state
        val step = step.toInt()
        val suspended = COROUTINE_SUSPENDED
        if (step < 0 || step > 3) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // At step 0 a failed result is thrown here, outside the try, so it propagates to the
        // caller instead of becoming a LoadingError.
        if (step == 0) {
            ResultChecks.throwOnFailure(o)
        }
        try {
            if (step == 3) {
                ResultChecks.throwOnFailure(o)
                return Unit
            }
            var start: LocalDateTime?
            var channels: ArrayList<ChannelRow>?
            val firstBatch: Byte
            if (step == 2) {
                firstBatch = firstBatchSize
                channels = this.channels
                start = this.start
                ResultChecks.throwOnFailure(o)
            } else {
                val response: Any?
                if (step == 1) {
                    start = this.start
                    ResultChecks.throwOnFailure(o)
                    response = o
                } else {
                    val times = LiveTvState.guideTimes()
                    while (true) {
                        val value = state.value
                        // Retries until compareAndSet succeeds, so a concurrent state change is
                        // not overwritten; the new state carries the guide times, whose first
                        // entry becomes the guide start.
                        if (state.compareAndSet(value, LiveTvUiState.copyWith(value as LiveTvUiState, null, false, times, null, null, null, 59))) {
                            break
                        }
                    }
                    start = times.first() as LocalDateTime
                    val liveTvApi = ApiExtensions.liveTvApi(owner.apiClient)
                    val user = owner.userSource.currentUser()
                    val userId = if (user != null) user.userId else null
                    // With sortByLastPlayed the request orders by date played, newest first;
                    // otherwise no sort field or order is sent.
                    val sortBy = if (sortByLastPlayed) listOf(ItemSortBy.DATE_PLAYED) else null
                    val sortOrder = if (sortByLastPlayed) SortOrder.DESCENDING else null
                    val request = GetLiveTvChannelsRequest(
                        null, userId, 0, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, sortBy, sortOrder, favoritesFirst, false
                    )
                    // start and step are saved before the call so that, if it suspends, the resume
                    // at step 1 reads the response from o.
                    this.start = start
                    this.step = 1
                    response = liveTvApi.getLiveTvChannels(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val items = ((response as ApiResponse).content as BaseItemDtoQueryResult).items
                channels = ArrayList(items.size)
                for (dto in items) {
                    val tags = dto.imageTags
                    val userData = dto.userData
                    // The name falls back to dto.name when there is no channel name, and the
                    // channel counts as a favorite only when user data exists and marks it so.
                    channels.add(
                        ChannelRow(
                            dto.id,
                            dto.channelNumber,
                            dto.channelName ?: dto.name,
                            ImageUrlHelper.itemImageUrl(
                                owner.imageUrlService, dto.id, ImageType.PRIMARY, null, null,
                                if (tags != null) tags[ImageType.PRIMARY] else null, null, 130556
                            ),
                            userData != null && userData.isFavorite
                        )
                    )
                }
                Logger2.tree.d("Got ${channels.size} channels")
                // Maps each channel id to its list position, e.g. ids A, B, C give A=0, B=1, C=2;
                // a repeated id keeps its last position.
                owner.channelIndexById = channels.withIndex().associate { it.value.id to it.index }
                val guideStart = start!!
                val size = channels.size
                // The first guide batch covers at most ten channels: 25 channels give 0 until 10,
                // and 7 channels give 0 until 7, after which the size check below returns early.
                val firstRange = 0 until (if (10 <= size) 10 else size)
                this.start = start
                this.channels = channels
                this.firstBatchSize = 10
                this.step = 2
                if (owner.loadGuide(guideStart, channels, firstRange, this) === suspended) {
                    return suspended
                }
                firstBatch = 10
            }
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, LiveTvUiState.copyWith(value as LiveTvUiState, LoadingSuccess.INSTANCE, false, null, channels, null, null, 54))) {
                    break
                }
            }
            // The first batch already covered every channel
            if (channels!!.size <= firstBatch) {
                return Unit
            }
            val guideStart = start!!
            val limit = owner.channelLimit
            val size = channels.size
            // Covers the first channelLimit channels, capped by the list size: limit 50 with 25
            // channels gives 0 until 25, and limit 20 gives 0 until 20.
            val range = 0 until (if (limit > size) size else limit)
            // After step 3 the resume only returns, so these references are dropped before
            // suspending.
            this.start = null
            this.channels = null
            this.firstBatchSize = firstBatch
            this.step = 3
            if (owner.loadGuide(guideStart, channels, range, this) !== suspended) {
                return Unit
            }
            return suspended
        } catch (e: Exception) {
            Logger2.tree.e(e, "Erroring during init")
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, LiveTvUiState.copyWith(value as LiveTvUiState, LoadingError(null, e), false, null, null, null, null, 62))) {
                    break
                }
            }
        }
        return Unit
    }

}
