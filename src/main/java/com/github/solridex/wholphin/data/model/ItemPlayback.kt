package com.github.solridex.wholphin.data.model

import java.util.UUID

/**
 * The media source and the audio and subtitle streams that a user chose for an item, by their
 * indexes in that source.
 */
data class ItemPlayback(
    val rowId: Long,
    val userId: Int,
    val itemId: UUID,
    val sourceId: String?,
    val audioIndex: Int?,
    val subtitleIndex: Int?,
)
