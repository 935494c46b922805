/*
 * Declares queries on the LibraryDisplayInfo table, where rows are keyed by an integer user id and
 * an item id string; the JellyfinUser overloads forward to the integer-keyed query.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface LibraryDisplayInfoDao {
    /**
     * REPLACE means saving a row that clashes with an existing key deletes the old row and writes
     * this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveItem(item: LibraryDisplayInfo): Long

    @Query("SELECT * FROM LibraryDisplayInfo WHERE userId = :userId")
    fun getItems(userId: Int): List<LibraryDisplayInfo>

    @Query("SELECT * FROM LibraryDisplayInfo WHERE userId = :userId AND itemId = :itemId")
    fun getItem(userId: Int, itemId: String): LibraryDisplayInfo?

    @Query("SELECT * FROM LibraryDisplayInfo WHERE userId = :userId AND itemId = :itemId")
    fun getItemAsFlow(userId: Int, itemId: String): Flow<LibraryDisplayInfo?>

    /**
     * The UUID is converted with toString, so itemId must be stored in that same text form to
     * match.
     */
    @Transaction
    fun getItem(user: JellyfinUser, itemId: UUID): LibraryDisplayInfo? = getItem(user, itemId.toString())

    /**
     * Uses the user's local rowId as userId, so stored display info follows the user's table row
     * rather than the user's UUID.
     */
    @Transaction
    fun getItem(user: JellyfinUser, itemId: String): LibraryDisplayInfo? =
        getItem(user.rowId, itemId)
}
