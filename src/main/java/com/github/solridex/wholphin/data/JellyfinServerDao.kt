/*
 * Room access to the servers and users tables. The add-or-update methods first try an insert that
 * ignores conflicts and fall back to an update, all in one transaction, so an existing row keeps
 * its rowId instead of being replaced. getServers and getServer return JellyfinServerUsers and
 * read inside a transaction.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinServerUsers
import com.github.solridex.wholphin.data.model.JellyfinUser
import java.util.UUID

@Dao
interface JellyfinServerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addServer(server: JellyfinServer): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addUser(user: JellyfinUser): Long

    @Update
    fun updateServer(server: JellyfinServer): Int

    @Update
    fun updateUser(user: JellyfinUser): Int

    @Transaction
    fun addOrUpdateServer(server: JellyfinServer) {
        // With IGNORE, addServer returns -1 when the row already exists. Only then is the server
        // updated, matched by its primary key.
        if (addServer(server) == -1L) {
            updateServer(server)
        }
    }

    /**
     * Saves the user under the rowId already stored for its server and id, or under a new one, and
     * returns it with that rowId.
     */
    @Transaction
    fun addOrUpdateUser(user: JellyfinUser): JellyfinUser {
        // Looking the user up by serverId and id first gives the stored rowId to copy into the
        // update. The rowId carried by the user passed in is not used in that case.
        val stored = getUser(user.serverId, user.id)
        if (stored == null) {
            return user.copy(rowId = addUser(user).toInt())
        }
        val updated = user.copy(rowId = stored.rowId)
        updateUser(updated)
        return updated
    }

    @Query("SELECT * FROM users WHERE serverId = :serverId AND id = :userId")
    fun getUser(
        serverId: UUID,
        userId: UUID,
    ): JellyfinUser?

    @Transaction
    @Query("SELECT * FROM servers")
    fun getServers(): List<JellyfinServerUsers>

    @Transaction
    @Query("SELECT * FROM servers WHERE id = :serverId")
    fun getServer(serverId: UUID): JellyfinServerUsers?

    @Query("DELETE FROM servers WHERE id = :serverId")
    fun deleteServer(serverId: UUID)

    @Query("DELETE FROM users WHERE serverId = :serverId AND id = :userId")
    fun deleteUser(
        serverId: UUID,
        userId: UUID,
    )
}
