package com.github.solridex.wholphin.data.model

import androidx.room.Embedded
import androidx.room.Entity
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The picture adjustments a user saved for one item.
 */
@Entity(tableName = "playback_effects", primaryKeys = ["jellyfinUserRowId", "itemId", "type"])
data class PlaybackEffect(
    val jellyfinUserRowId: Int,
    val itemId: UUID,
    val type: BaseItemKind,
    @Embedded val videoFilter: VideoFilter,
)
