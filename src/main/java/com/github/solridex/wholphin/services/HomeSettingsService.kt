package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import org.jellyfin.sdk.api.client.ApiClient
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** One row of the home page. */
data class HomeRow(
    val title: String,
    val items: List<BaseItem>,
)

/**
 * The rows of the home page: Continue Watching, Next Up and the Latest of each library, from
 * [LatestNextUpService]'s cache when its worker has filled it, else loaded from the server.
 */
@Singleton
class HomeSettingsService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val navDrawerService: NavDrawerService,
        private val latestNextUpService: LatestNextUpService,
        private val imageUrlService: ImageUrlService,
        private val suggestionService: SuggestionService,
        private val displayPreferencesService: DisplayPreferencesService,
    ) {
        /** The rows of [userId] that hold items, in the order the page shows them. */
        suspend fun loadRows(userId: UUID): List<HomeRow> {
            val prefs = userPreferencesService.getCurrent().homePagePreferences
            val data =
                latestNextUpService.cached(userId) ?: latestNextUpService.refresh(
                    userId,
                    prefs.maxItemsPerRow.takeIf { it > 0 } ?: AppPreference.MaxItemsPerRow.defaultValue.toInt(),
                    prefs.maxDaysNextUp.takeIf { it > 0 } ?: AppPreference.MaxDaysNextUp.defaultValue.toInt(),
                    prefs.enableRewatchingNextUp,
                )
            val latest =
                data.latest.map { (latest, items) ->
                    HomeRow(context.getString(R.string.recently_added_in, latest.title), items.map { BaseItem.from(it, api, true) })
                }
            return (
                listOf(
                    HomeRow(context.getString(R.string.continue_watching), data.resume.map { BaseItem.from(it, api) }),
                    HomeRow(context.getString(R.string.next_up), data.nextUp.map { BaseItem.from(it, api, true) }),
                ) + latest
            ).filter { it.items.isNotEmpty() }
        }
    }
