/*
 * Holds the current backdrop URL in a StateFlow. submit replaces the value from an item's own or
 * parent backdrop tags, clearBackdrop sets it to null, and collectors of backdrop see each change.
 * Submitting items that give the same URL emits nothing new, since StateFlow skips equal values.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.ImageType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backdrop image shown behind the main content: that of the item last submitted (the focused
 * one), its own or its parent's (a series' for an episode), or none.
 */
@Singleton
class BackdropService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        private val _backdrop = MutableStateFlow<String?>(null)

        /** The URL of the backdrop image to show, or null for none. */
        val backdrop: StateFlow<String?> = _backdrop

        fun submit(item: BaseItem) {
            val dto = item.data
            _backdrop.value =
                when {
                    // The item's own backdrop wins over its parent's, and only the first tag of
                    // the list is used.
                    !dto.backdropImageTags.isNullOrEmpty() -> api.imageApi.getItemImageUrl(dto.id, ImageType.BACKDROP, tag = dto.backdropImageTags!!.first())
                    // The parent branch needs both a parent id and a non-empty tag list. An item
                    // without either gets null, which also clears a backdrop left by the previous
                    // item.
                    dto.parentBackdropItemId != null && !dto.parentBackdropImageTags.isNullOrEmpty() ->
                        api.imageApi.getItemImageUrl(dto.parentBackdropItemId!!, ImageType.BACKDROP, tag = dto.parentBackdropImageTags!!.first())
                    else -> null
                }
        }

        fun clearBackdrop() {
            _backdrop.value = null
        }
    }
