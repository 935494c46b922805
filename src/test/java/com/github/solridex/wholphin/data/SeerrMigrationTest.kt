/*
 * Repeats that approach from version 10. The raw SQL builds tables that already hold the user's
 * pin and viewOptions, one user row with a pin is inserted, and Room then opens the file and
 * migrates it to 11. After the old row is checked, the test works with the Seerr DAO inside
 * runBlocking, because its calls suspend. It adds a server twice by URL, attaches a sign-in to the
 * Jellyfin user's rowId, and deletes that Jellyfin user through the server DAO.
 */
package com.github.solridex.wholphin.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.github.solridex.wholphin.data.model.JellyfinUser
import unnamed.AuthType
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeerrMigrationTest {
    /**
     * A database of version 10 opens at 11 with its rows; a Seerr sign-in is then kept per Jellyfin
     * user, once per server address, and goes with its Jellyfin user.
     */
    @Test
    fun version10KeepsItsRowsAndGainsTheSeerrTables() {
        val context = RuntimeEnvironment.getApplication()
        // The databases folder may not exist yet, so it is created first.
        val file = context.getDatabasePath("v10.db").apply { parentFile!!.mkdirs() }
        val serverId = UUID.randomUUID()
        val userId = UUID.randomUUID()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            VERSION_10_SCHEMA.forEach(db::execSQL)
            db.execSQL("INSERT INTO servers (id, name, url, version) VALUES (?, ?, ?, ?)", arrayOf(serverId.toString(), "Home", "http://127.0.0.1:8096", "10.10.7"))
            // rowId 4 is the key that the SeerrUser rows below refer to.
            db.execSQL(
                "INSERT INTO users (rowId, id, name, serverId, accessToken, pin) VALUES (?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(4, userId.toString(), "alice", serverId.toString(), "token", "1234"),
            )
            // Room migrates from this stored number, here only from 10 to 11.
            db.version = 10
        }
        // The migration runs on the first DAO call below.
        val appDb = Room.databaseBuilder(context, AppDatabase::class.java, "v10.db").allowMainThreadQueries().build()
        try {
            // The pin written at version 10 survives the migration.
            assertEquals(listOf(JellyfinUser(4, userId, "alice", serverId, "token", "1234")), appDb.serverDao().getServer(serverId)!!.users)
            assertEquals(11, appDb.openHelper.readableDatabase.version)
            val dao = appDb.seerrServerDao()
            runBlocking {
                dao.addOrUpdateServer(SeerrServer(url = "http://127.0.0.1:5055"))
                // A second add of the same URL must not make a second row, so getServer by URL
                // finds one server.
                dao.addOrUpdateServer(SeerrServer(url = "http://127.0.0.1:5055"))
                val server = dao.getServer("http://127.0.0.1:5055")!!
                // 4 is the Jellyfin user's rowId, and server.id is the id the stored server was
                // given.
                val user = SeerrUser(4, server.id, AuthType.JELLYFIN, "alice", "alice-pw", null)
                dao.addUser(user)
                // getUsers finds sign-ins by the Jellyfin rowId.
                assertEquals(listOf(user), dao.getUsers(4))
                // Looking up by id gives the same row as looking up by URL.
                assertEquals(server, dao.getServer(server.id))
                // Deletes the Jellyfin user by server and user id; the sign-ins for rowId 4 must
                // go with it.
                appDb.serverDao().deleteUser(serverId, userId)
                assertEquals(emptyList<SeerrUser>(), dao.getUsers(4))
            }
        } finally {
            // Closed in finally so that a failed assertion does not leave the file open.
            appDb.close()
        }
    }

    /**
     * The version 10 statements: compared with version 8, users have pin and LibraryDisplayInfo
     * has viewOptions, and no Seerr table exists yet.
     */
    private companion object {
        /** The tables as they stood at version 10. */
        val VERSION_10_SCHEMA =
            listOf(
                "CREATE TABLE `servers` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE `users` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `serverId` TEXT NOT NULL, `accessToken` TEXT, `pin` TEXT, FOREIGN KEY(`serverId`) REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX `index_users_id_serverId` ON `users` (`id`, `serverId`)",
                "CREATE INDEX `index_users_serverId` ON `users` (`serverId`)",
                "CREATE TABLE `LibraryDisplayInfo` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sort` TEXT NOT NULL, `direction` TEXT NOT NULL, `filter` TEXT NOT NULL, `viewOptions` TEXT, PRIMARY KEY(`userId`, `itemId`))",
                "CREATE TABLE `playback_effects` (`jellyfinUserRowId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `rotation` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `blur` INTEGER NOT NULL, PRIMARY KEY(`jellyfinUserRowId`, `itemId`, `type`))",
                "CREATE TABLE `PlaybackLanguageChoice` (`userId` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `itemId` TEXT, `audioLanguage` TEXT, `subtitleLanguage` TEXT, `subtitlesDisabled` INTEGER, PRIMARY KEY(`userId`, `seriesId`))",
                "CREATE TABLE `ItemPlayback` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sourceId` TEXT, `audioIndex` INTEGER, `subtitleIndex` INTEGER)",
                "CREATE UNIQUE INDEX `index_ItemPlayback_userId_itemId` ON `ItemPlayback` (`userId`, `itemId`)",
                "CREATE TABLE `NavDrawerPinnedItem` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`userId`, `itemId`))",
            )
    }
}
