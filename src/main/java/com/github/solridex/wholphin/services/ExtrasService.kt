/*
 * Fetches an item's special features from the Jellyfin server and turns each into an ExtrasItem
 * with its kind, a localized kind name and a BaseItem carrying its primary image URL. getExtras
 * does the whole pass (fetch, drop trailers, sort, map), and typeName supplies the string resource
 * for each label.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import dagger.hilt.android.qualifiers.ApplicationContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ExtraType
import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** One extra of an item (a featurette, a deleted scene, ...) with the name of its kind. */
data class ExtrasItem(
    val type: ExtraType?,
    val typeName: String,
    val item: BaseItem,
)

/**
 * Loads the special features of an item, sorted by their kind. Trailers are left out: the item
 * pages list them on their own.
 */
@Singleton
class ExtrasService
    @Inject
    constructor(
        private val api: ApiClient,
        @param:ApplicationContext private val context: Context,
        private val imageUrlService: ImageUrlService,
    ) {
        // Sorts by the declaration order of the ExtraType enum, and Int.MAX_VALUE puts extras with
        // no kind last; sortedBy is stable, so extras of one kind keep the server's order.
        suspend fun getExtras(itemId: UUID): List<ExtrasItem> =
            api.userLibraryApi
                .getSpecialFeatures(itemId)
                .content
                .filter { it.extraType != ExtraType.TRAILER }
                .sortedBy { it.extraType?.ordinal ?: Int.MAX_VALUE }
                .map { dto ->
                    ExtrasItem(
                        type = dto.extraType,
                        typeName = context.getString(typeName(dto.extraType)),
                        item = BaseItem(dto, imageUrlService.getItemImageUrl(dto.id, ImageType.PRIMARY)),
                    )
                }

        // Returns a string resource id, not text; any kind not listed, null included, gets the
        // generic label.
        private fun typeName(type: ExtraType?): Int =
            when (type) {
                ExtraType.BEHIND_THE_SCENES -> R.string.extra_behind_the_scenes
                ExtraType.DELETED_SCENE -> R.string.extra_deleted_scene
                ExtraType.INTERVIEW -> R.string.extra_interview
                ExtraType.FEATURETTE -> R.string.extra_featurette
                ExtraType.SHORT -> R.string.extra_short
                else -> R.string.extra_other
            }
    }
