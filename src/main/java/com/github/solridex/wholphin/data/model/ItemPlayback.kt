/*
 * Stores, per user and item, the source and stream choices to bring back on the next play; the
 * unique index keeps one row for each pair.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The media source and the audio and subtitle streams that a user chose for an item, by their
 * indexes in that source, so that playing it again keeps them. A subtitle index of [DISABLED]
 * means the user turned subtitles off; null means no choice was made.
 */
@Entity(indices = [Index("userId", "itemId", unique = true)])
data class ItemPlayback(
    @PrimaryKey(autoGenerate = true)
    val rowId: Long = 0,
    val userId: Int,
    val itemId: UUID,
    val sourceId: String?,
    val audioIndex: Int?,
    val subtitleIndex: Int?,
) {
    companion object {
        /**
         * Goes in subtitleIndex in place of an index, so that subtitles turned off differ from
         * null, no choice.
         */
        const val DISABLED = -1
    }
}
