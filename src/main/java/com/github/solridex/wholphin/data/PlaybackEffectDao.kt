/*
 * Stores and reads one PlaybackEffect per Jellyfin user rowId, item id and item kind in the
 * playback_effects table.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.PlaybackEffect
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

@Dao
interface PlaybackEffectDao {
    /**
     * REPLACE overwrites a conflicting row, so saving again for the same item changes it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playbackEffect: PlaybackEffect)

    /**
     * Null when nothing is saved for that exact user, item and type.
     */
    @Query("SELECT * FROM playback_effects WHERE jellyfinUserRowId=:jellyfinUserRowId AND itemId=:itemId AND type=:type")
    suspend fun getPlaybackEffect(
        jellyfinUserRowId: Int,
        itemId: UUID,
        type: BaseItemKind,
    ): PlaybackEffect?
}
