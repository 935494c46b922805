/*
 * Room access to the per-user, per-series language choices that ChosenStreams.choose receives as
 * plc.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import java.util.UUID

@Dao
interface PlaybackLanguageChoiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(plc: PlaybackLanguageChoice): Long

    /**
     * Unlike save and get, delete does not suspend, so it must be called off the main thread.
     */
    @Delete
    fun delete(plc: PlaybackLanguageChoice)

    @Query("SELECT * FROM PlaybackLanguageChoice WHERE userId=:userId AND seriesId=:seriesId")
    suspend fun get(
        userId: Int,
        seriesId: UUID,
    ): PlaybackLanguageChoice?
}
