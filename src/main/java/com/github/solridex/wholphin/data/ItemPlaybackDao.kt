/*
 * Room queries for the ItemPlayback rows that hold one saved playback choice per user and item.
 * Each query matches on the userId and itemId pair.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.ItemPlayback
import java.util.UUID

@Dao
interface ItemPlaybackDao {
    /**
     * Null when the user has no row for the item.
     */
    @Query("SELECT * from ItemPlayback WHERE userId=:userId AND itemId=:itemId")
    suspend fun getItem(
        userId: Int,
        itemId: UUID,
    ): ItemPlayback?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItem(item: ItemPlayback): Long

    /**
     * Deleting when no row matches changes nothing.
     */
    @Query("DELETE from ItemPlayback WHERE userId=:userId AND itemId=:itemId")
    suspend fun deleteItem(
        userId: Int,
        itemId: UUID,
    )
}
