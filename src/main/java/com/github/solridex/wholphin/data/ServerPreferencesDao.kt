/*
 * Reads and saves a user's pinned navigation drawer items, keyed by the user's rowId.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem

@Dao
interface ServerPreferencesDao {
    /**
     * Passes user.rowId, so the user must be the stored copy that carries its rowId, such as the
     * one changeUser returns.
     */
    fun getNavDrawerPinnedItems(user: JellyfinUser): List<NavDrawerPinnedItem> = getNavDrawerPinnedItems(user.rowId)

    /**
     * REPLACE overwrites items that clash with stored ones; stored items that are not passed in
     * are left as they are.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNavDrawerPinnedItems(vararg items: NavDrawerPinnedItem)

    @Query("SELECT * from NavDrawerPinnedItem WHERE userId=:userId")
    fun getNavDrawerPinnedItems(userId: Int): List<NavDrawerPinnedItem>
}
