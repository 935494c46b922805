/*
 * Wraps a server item with its image URL and derives what cards and pages show from its fields,
 * treating missing user data as not played, not favourite and no progress. BaseItem.from builds
 * one from an ApiClient, and BaseItemUi builds the header's detail line once, on first use of ui.
 */
package com.github.solridex.wholphin.data.model

import com.github.solridex.wholphin.ui.listToDotString
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.roundMinutes
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.extensions.ticks
import java.util.UUID
import kotlin.time.Duration

/**
 * An item of the server as the screens show it: the [data] from the server with the URL of its
 * primary image on that server. With [useSeriesForPrimary], an episode shows its series' image.
 */
data class BaseItem(
    val data: BaseItemDto,
    val imageUrl: String?,
) {
    val id: UUID get() = data.id
    val type: BaseItemKind get() = data.type
    val name: String? get() = data.name

    /** The line under the card: the series' name for an episode, else the item's name. */
    val title: String? get() = if (data.type == BaseItemKind.EPISODE) data.seriesName ?: data.name else data.name

    /**
     * False rather than null when the server sent no user data, so these two never hold null.
     */
    val played: Boolean get() = data.userData?.played == true
    val favorite: Boolean get() = data.userData?.isFavorite == true

    /** Where playback resumes; zero when it starts from the beginning. */
    val playbackPosition: Duration get() = data.userData?.playbackPositionTicks?.ticks ?: Duration.ZERO

    /** The runtime of the item, null when the server gives none. */
    val runtime: Duration? get() = data.runTimeTicks?.ticks

    /** Played part in percent (0 to 100), 0 when the item was not started. */
    val playedPercentage: Double get() = data.userData?.playedPercentage ?: 0.0

    /** Episodes left to play of a series or season, 0 when the server gives none. */
    val unplayedItemCount: Int get() = data.userData?.unplayedItemCount ?: 0

    /** What is left to play of a started item, else its whole runtime. */
    val timeRemainingOrRuntime: Duration?
        get() {
            // Without a runtime there is nothing to subtract from, so the result is null however
            // far playback got.
            val runtime = runtime ?: return null
            val position = playbackPosition
            // With a 50-minute runtime, a position of 20 minutes gives 30; a position of 0, or of
            // 50 or more, gives the whole 50.
            return if (position > Duration.ZERO && position < runtime) runtime - position else runtime
        }

    /** Texts the item's pages show, made once per item. */
    val ui: BaseItemUi by lazy { BaseItemUi(this) }

    /** The screen that opens this item. */
    fun destination(): Destination = Destination.MediaItem(id, type, data.collectionType)

    companion object {
        fun from(
            dto: BaseItemDto,
            api: ApiClient,
            useSeriesForPrimary: Boolean = false,
        ): BaseItem {
            // Only an episode asked for with useSeriesForPrimary takes its series' id, and its own
            // id when seriesId is null; every other item uses its own id.
            val imageId = if (useSeriesForPrimary && dto.type == BaseItemKind.EPISODE) dto.seriesId ?: dto.id else dto.id
            // No image tag is checked here, so every item gets a URL.
            return BaseItem(dto, api.imageApi.getItemImageUrl(imageId, ImageType.PRIMARY))
        }
    }
}

/**
 * The detail line of an item's header: its year (or first-last years of a series), its runtime,
 * its official rating, then community and critic ratings.
 */
class BaseItemUi(
    item: BaseItem,
) {
    val quickDetails: String =
        item.data.let { data ->
            val details =
                buildList {
                    // productionYear wins; without it the premiere date's year is used, and with
                    // neither the line has no year.
                    val start = data.productionYear ?: data.premiereDate?.year
                    if (start != null) {
                        val end = data.endDate?.year
                        // A series from 2008 to 2013 shows 2008-2013; one whose end year equals
                        // its start, one with no end, or any item that is not a series shows only
                        // 2008.
                        add(if (data.type == BaseItemKind.SERIES && end != null && end != start) "$start-$end" else start.toString())
                    }
                    item.runtime?.let { add(it.roundMinutes.toString()) }
                    data.officialRating?.let(::add)
                }
            // Hands the collected parts and the two ratings, either of which may be null, to
            // listToDotString, which builds the line.
            listToDotString(details, data.communityRating, data.criticRating)
        }
}
