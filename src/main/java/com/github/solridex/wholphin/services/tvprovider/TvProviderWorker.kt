package com.github.solridex.wholphin.services.tvprovider

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.SuggestionService
import com.github.solridex.wholphin.services.signedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.ZoneOffset
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ImageType
import timber.log.Timber

/**
 * Publishes to the launcher, for the user named by the input (userId, serverId): a preview
 * channel of suggestions for each movie and show library, and the Watch Next row (Continue
 * Watching, then Next Up). Each program opens the app on its item.
 */
@HiltWorker
class TvProviderWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val serverRepository: ServerRepository,
        private val suggestionService: SuggestionService,
        private val api: ApiClient,
        private val latestNextUpService: LatestNextUpService,
        private val tvProviderRepository: TvProviderRepository,
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            val current = signedIn(serverRepository, inputData) ?: return Result.success()
            val userId = current.user.id
            return try {
                val limit = AppPreference.MaxItemsPerRow.defaultValue.toInt()
                val channels = mutableSetOf<String>()
                api.userViewsApi.getUserViews(userId = userId).content.items.forEach { view ->
                    val kind = KINDS[view.collectionType] ?: return@forEach
                    val internalId = "${current.server.id}_${userId}_${view.id}"
                    val programs = suggestionService.getSuggestions(userId, view.id, kind).map { program(current, it) }
                    tvProviderRepository.setChannel(internalId, view.name ?: "", intentUri(current, null), programs)
                    channels += internalId
                }
                tvProviderRepository.removeChannelsExcept(channels)

                val resume = latestNextUpService.getResume(userId, limit)
                val nextUp =
                    latestNextUpService.getNextUp(userId, limit, AppPreference.MaxDaysNextUp.defaultValue.toInt(), false)
                tvProviderRepository.setWatchNext(
                    resume.map { watchNext(current, it, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE) } +
                        nextUp.filter { n -> resume.none { it.id == n.id } }
                            .map { watchNext(current, it, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT) },
                )
                Result.success()
            } catch (ex: Exception) {
                Timber.w(ex, "Could not publish the launcher channels")
                Result.failure()
            }
        }

        /** An intent that opens the app on [item], or just the app when null, as a URI. */
        private fun intentUri(
            current: CurrentUser,
            item: BaseItemDto?,
        ): String =
            Intent(applicationContext, MainActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("serverId", current.server.id.toString())
                .putExtra("userId", current.user.id.toString())
                .apply { item?.let { putExtra("itemId", it.id.toString()) } }
                .toUri(Intent.URI_INTENT_SCHEME)

        private fun program(
            current: CurrentUser,
            item: BaseItemDto,
        ) = ContentValues().apply {
            put(TvContract.PreviewPrograms.COLUMN_TYPE, TYPES[item.type] ?: TvContract.PreviewPrograms.TYPE_CLIP)
            put(TvContract.PreviewPrograms.COLUMN_TITLE, item.seriesName ?: item.name)
            if (item.type == BaseItemKind.EPISODE) put(TvContract.PreviewPrograms.COLUMN_EPISODE_TITLE, item.name)
            item.indexNumber?.let { put(TvContract.PreviewPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, it.toString()) }
            item.parentIndexNumber?.let { put(TvContract.PreviewPrograms.COLUMN_SEASON_DISPLAY_NUMBER, it.toString()) }
            put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, item.overview)
            put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, api.imageApi.getItemImageUrl(item.id, ImageType.PRIMARY))
            item.runTimeTicks?.let { put(TvContract.PreviewPrograms.COLUMN_DURATION_MILLIS, it / 10_000) }
            put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, intentUri(current, item))
            put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.id.toString())
        }

        private fun watchNext(
            current: CurrentUser,
            item: BaseItemDto,
            type: Int,
        ) = program(current, item).apply {
            put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, type)
            val lastPlayed = item.userData?.lastPlayedDate?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
            put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, lastPlayed ?: System.currentTimeMillis())
            item.userData?.playbackPositionTicks?.takeIf { it > 0 }?.let {
                put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, it / 10_000)
            }
        }

        companion object {
            private val KINDS = mapOf(CollectionType.MOVIES to BaseItemKind.MOVIE, CollectionType.TVSHOWS to BaseItemKind.SERIES)
            private val TYPES =
                mapOf(
                    BaseItemKind.MOVIE to TvContract.PreviewPrograms.TYPE_MOVIE,
                    BaseItemKind.SERIES to TvContract.PreviewPrograms.TYPE_TV_SERIES,
                    BaseItemKind.EPISODE to TvContract.PreviewPrograms.TYPE_TV_EPISODE,
                )
        }
    }
