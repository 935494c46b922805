package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The media source, audio and subtitle streams that a user chose for an item, so that playing it
 * again keeps them. A stream index of [DISABLED] means the user turned subtitles off; null means no
 * choice was made.
 */
@Entity(indices = [Index("userId", "itemId", unique = true)])
data class ItemPlayback(
    @PrimaryKey(autoGenerate = true)
    val rowId: Long = 0,
    val userId: Int,
    val itemId: UUID,
    val sourceId: UUID?,
    val audioIndex: Int?,
    val subtitleIndex: Int?,
) {
    companion object {
        const val DISABLED = -2
    }
}
