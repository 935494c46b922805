/*
 * Runs the in-app screensaver's idle timer and supplies the pictures it cycles through. pulse
 * restarts a coroutine on the service's own main-thread scope; that coroutine reads the
 * screensaver preferences, waits the start delay and then raises active. Each pulse first lowers
 * active and cancels the previous wait, so only the latest pulse can raise it. items reads the
 * same preferences and fetches one random page of library items built by the companion's request.
 * It then emits those items in an endless loop, with the configured pause after each one.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.ScreensaverPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One picture the screensaver shows: an item's backdrop (or the photo itself), its name and its
 * logo if it has one.
 */
data class ScreensaverItem(
    val id: UUID,
    val title: String?,
    val imageUrl: String,
    val logoUrl: String?,
)

/**
 * Picks the library images that the screensaver shows, in the app and as the system's dream.
 */
@Singleton
class ScreensaverService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val imageUrlService: ImageUrlService,
        private val preferences: DataStore<AppPreferences>,
    ) {
        // The SupervisorJob keeps one failed start job from cancelling the scope, so later pulses
        // can still launch.
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private val _active = MutableStateFlow(false)

        /** Whether the in-app screensaver is showing. */
        val active: StateFlow<Boolean> = _active
        // The pending start delay, replaced on every pulse.
        private var startJob: Job? = null

        /**
         * The user did something: the in-app screensaver goes away and starts again after the start
         * delay, if it is enabled.
         */
        fun pulse() {
            // Hidden at once, even when the screensaver is disabled.
            _active.value = false
            startJob?.cancel()
            startJob =
                scope.launch {
                    // Preferences are read again on every pulse, so a changed delay or switch
                    // applies to the next idle period.
                    val screensaver = preferences.data.first().interfacePreferences.screensaverPreference
                    if (!screensaver.enabled) return@launch
                    delay(screensaver.startDelay)
                    _active.value = true
                }
        }

        /** The items of [fetchScreensaverItems] one after another, each for the set duration, round and round. */
        fun items(): Flow<ScreensaverItem> =
            flow {
                val screensaver = preferences.data.first().interfacePreferences.screensaverPreference
                // Any failure, in reading preferences or in fetching, is logged by the catch below
                // and ends the flow without an error reaching the collector.
                val items = fetchScreensaverItems(screensaver)
                // An empty page ends the flow at once. Otherwise the flow never completes on its
                // own and stops only when its collector is cancelled.
                while (items.isNotEmpty()) {
                    for (item in items) {
                        emit(item)
                        // The pause comes after each emit, so the first picture shows immediately.
                        delay(screensaver.duration)
                    }
                }
            }.catch { Timber.w(it, "Could not fetch the screensaver's items") }

        /** A random page of the library's items of the chosen types that have an image to show. */
        suspend fun fetchScreensaverItems(screensaver: ScreensaverPreferences): List<ScreensaverItem> {
            val request = screensaverItemsRequest(screensaver)
            return api.itemsApi
                .getItems(request)
                .content.items
                .map { item ->
                    val imageType = if (item.type == BaseItemKind.PHOTO) ImageType.PRIMARY else ImageType.BACKDROP
                    // Photos show their own primary image and every other type shows its backdrop.
                    // The logo address carries the item's logo tag and is null when the item has
                    // no logo.
                    ScreensaverItem(
                        id = item.id,
                        title = item.name,
                        imageUrl = api.imageApi.getItemImageUrl(item.id, imageType),
                        logoUrl = item.imageTags?.get(ImageType.LOGO)?.let { api.imageApi.getItemImageUrl(item.id, ImageType.LOGO, tag = it) },
                    )
                }
        }

        companion object {
            /**
             * The screensaver cycles through this one random page of items until the flow is
             * collected again.
             */
            const val PAGE_SIZE = 100

            fun screensaverItemsRequest(screensaver: ScreensaverPreferences): GetItemsRequest {
                // A negative filter means no age limit; otherwise the items must be rated at most that age.
                val maxAge = screensaver.maxAgeFilter.takeIf { it >= 0 }
                val types = screensaver.itemTypesList.map { BaseItemKind.fromName(it) }
                // With maxAgeFilter 12, the request sends maxOfficialRating "12" and
                // hasParentalRating true, so unrated items are left out. With -1, both fields stay
                // null and are not sent.
                return GetItemsRequest(
                    maxOfficialRating = maxAge?.toString(),
                    hasParentalRating = maxAge?.let { true },
                    recursive = true,
                    includeItemTypes = types,
                    // Photos are requested with no image filter. Other types must have a backdrop image.
                    imageTypes = if (BaseItemKind.PHOTO in types) null else listOf(ImageType.BACKDROP),
                    sortBy = listOf(ItemSortBy.RANDOM),
                    limit = PAGE_SIZE,
                )
            }
        }
    }
