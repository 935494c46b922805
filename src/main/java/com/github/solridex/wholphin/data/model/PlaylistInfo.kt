package com.github.solridex.wholphin.data.model

import org.jellyfin.sdk.model.api.MediaType
import java.util.UUID

/** A playlist as the add-to-playlist dialog lists it: its name and how many items it holds. */
data class PlaylistInfo(
    val id: UUID,
    val name: String,
    val count: Int,
    val mediaType: MediaType?,
)
