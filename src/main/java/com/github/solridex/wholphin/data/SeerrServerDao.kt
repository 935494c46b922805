/*
 * Room access to stored Seerr servers and to the Seerr user records tied to a Jellyfin user row.
 * Servers are found by url or id and saved through an insert-then-update fallback, while users are
 * listed by Jellyfin row and deleted by the pair of server id and Jellyfin row id.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser

@Dao
interface SeerrServerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addServer(server: SeerrServer): Long

    @Update
    suspend fun updateServer(server: SeerrServer)

    suspend fun addOrUpdateServer(server: SeerrServer) {
        val id = addServer(server)
        if (id == -1L) {
            updateServer(server)
        }
    }

    @Query("SELECT * FROM seerr_servers WHERE url = :url")
    suspend fun getServer(url: String): SeerrServer?

    @Query("SELECT * FROM seerr_servers WHERE id = :id")
    suspend fun getServer(id: Long): SeerrServer?

    @Query("SELECT * FROM SeerrUsers WHERE jellyfinUserRowId = :jellyfinUserRowId")
    suspend fun getUsers(jellyfinUserRowId: Int): List<SeerrUser>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addUser(user: SeerrUser): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateUser(user: SeerrUser): Long

    @Query("DELETE FROM SeerrUsers WHERE serverId = :serverId AND jellyfinUserRowId = :jellyfinUserRowId")
    suspend fun deleteUser(
        serverId: Long,
        jellyfinUserRowId: Int,
    ): Int

    /**
     * Deletes by the key pair taken from the given user and returns the number of rows removed,
     * which is 0 if none matched.
     */
    suspend fun deleteUser(user: SeerrUser): Int = deleteUser(user.serverId, user.jellyfinUserRowId)
}
