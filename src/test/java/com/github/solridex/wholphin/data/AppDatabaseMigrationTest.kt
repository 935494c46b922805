/*
 * Builds a version 8 database by hand with raw SQLite, holding a server, a user and a library
 * display row. It then opens the file with Room so that its migrations run, and checks through the
 * DAOs that every row reads back at version 11. The raw handle must be closed, and the file's
 * version set, before Room opens it, because Room picks its migrations from that stored number.
 */
package com.github.solridex.wholphin.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.JellyfinUser
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseMigrationTest {
    @Test
    fun version8DatabaseOpensAtCurrentVersionWithItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // getDatabasePath gives the file Room finds by this name; its folder may not exist yet.
        val file = context.getDatabasePath("v8.db").apply { parentFile!!.mkdirs() }
        val serverId = UUID.randomUUID()
        val userId = UUID.randomUUID()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            VERSION_8_SCHEMA.forEach(db::execSQL)
            db.execSQL(
                "INSERT INTO servers (id, name, url, version) VALUES (?, ?, ?, ?)",
                arrayOf(serverId.toString(), "Home", "http://127.0.0.1:8096", "10.10.7"),
            )
            // rowId 3 is the key the other tables use for this user, as LibraryDisplayInfo's
            // userId 3 does below.
            db.execSQL(
                "INSERT INTO users (rowId, id, name, serverId, accessToken) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(3, userId.toString(), "alice", serverId.toString(), "token"),
            )
            // Sort and direction are stored as enum names, and the filter as JSON text.
            db.execSQL(
                "INSERT INTO LibraryDisplayInfo (userId, itemId, sort, direction, filter) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(3, "lib", "SortName", "Descending", """{"years":[1999]}"""),
            )
            // Set last; Room reads this number to run the migrations from 8 to 11.
            db.version = 8
        }

        // Same file name as above; the migration runs on first access, which is the getServer call
        // below.
        val appDb = Room.databaseBuilder(context, AppDatabase::class.java, "v8.db").allowMainThreadQueries().build()
        try {
            val server = appDb.serverDao().getServer(serverId)!!
            assertEquals("http://127.0.0.1:8096", server.server.url)
            // The last field, the user's pin, which version 8 lacked, reads as null for this old
            // row.
            assertEquals(listOf(JellyfinUser(3, userId, "alice", serverId, "token", null)), server.users)
            val info = appDb.libraryDisplayInfoDao().getItem(3, "lib")!!
            // The stored strings come back as the SDK's enums and a parsed filter.
            assertEquals(ItemSortBy.SORT_NAME, info.sort)
            assertEquals(SortOrder.DESCENDING, info.direction)
            assertEquals(GetItemsFilter(years = listOf(1999)), info.filter)
            // viewOptions, absent at version 8, starts as null.
            assertNull(info.viewOptions)
            assertEquals(11, appDb.openHelper.readableDatabase.version)
        } finally {
            // Closed in finally so that a failed assertion does not leave the file open.
            appDb.close()
        }
    }

    /**
     * The version 8 CREATE statements, replayed one by one on the raw database.
     */
    private companion object {
        /** The tables as they stood at version 8: users had no pin, LibraryDisplayInfo no viewOptions. */
        val VERSION_8_SCHEMA =
            listOf(
                "CREATE TABLE `servers` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE `users` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `serverId` TEXT NOT NULL, `accessToken` TEXT, FOREIGN KEY(`serverId`) REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX `index_users_id_serverId` ON `users` (`id`, `serverId`)",
                "CREATE INDEX `index_users_serverId` ON `users` (`serverId`)",
                "CREATE TABLE `LibraryDisplayInfo` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sort` TEXT NOT NULL, `direction` TEXT NOT NULL, `filter` TEXT NOT NULL, PRIMARY KEY(`userId`, `itemId`))",
                "CREATE TABLE `playback_effects` (`jellyfinUserRowId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `rotation` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `blur` INTEGER NOT NULL, PRIMARY KEY(`jellyfinUserRowId`, `itemId`, `type`))",
                "CREATE TABLE `PlaybackLanguageChoice` (`userId` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `itemId` TEXT, `audioLanguage` TEXT, `subtitleLanguage` TEXT, `subtitlesDisabled` INTEGER, PRIMARY KEY(`userId`, `seriesId`))",
                "CREATE TABLE `ItemPlayback` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sourceId` TEXT, `audioIndex` INTEGER, `subtitleIndex` INTEGER)",
                "CREATE UNIQUE INDEX `index_ItemPlayback_userId_itemId` ON `ItemPlayback` (`userId`, `itemId`)",
                "CREATE TABLE `NavDrawerPinnedItem` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`userId`, `itemId`))",
            )
    }
}
