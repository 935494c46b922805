/*
 * Exercises ServerRepository against an in-memory Room database, a Jellyfin ApiClient created with
 * no base URL, and a DataStore kept in a MutableStateFlow. Every repository that start() builds
 * shares these same db, api and preferences fields, so a second start() acts like a relaunch: it
 * sees the rows and current-server choice the first one saved. Its session changes show up on the
 * shared api's baseUrl and accessToken. The single test walks the lifecycle in order: sign in two
 * users, sign one in again, restore in a fresh repository, remove the user, then remove the
 * server.
 */
package com.github.solridex.wholphin.data

import androidx.datastore.core.DataStore
import androidx.room.Room
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinServerUsers
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferences
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerRepositoryTest {
    /**
     * Outlives every repository in the test, so saved rows survive a restart; close() releases it
     * after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val api =
        OkHttpFactory().let { it.create(null, null, ClientInfo("test", "1"), DeviceInfo("device", "test"), HttpClientOptions(), it) }

    /** The preferences file, kept across the repository's restarts. */
    private val preferences =
        object : DataStore<AppPreferences> {
            // Starts from the protobuf defaults, so the first repository finds no saved current
            // server or user.
            override val data = MutableStateFlow(AppPreferences.getDefaultInstance())

            // Applies the transform to the current value and publishes the result at once, with no
            // file behind it, and returns the new value as DataStore.updateData does.
            override suspend fun updateData(transform: suspend (AppPreferences) -> AppPreferences) =
                transform(data.value).also { data.value = it }
        }

    /**
     * Builds a new repository over the shared fields; calling it again simulates an app restart.
     */
    private fun start() = ServerRepository(api, db.serverDao(), preferences)

    @After
    fun close() = db.close()

    @Test
    fun savesSwitchesRestoresAndRemovesServersAndUsers() =
        runBlocking {
            val repository = start()
            val server = JellyfinServer(UUID.randomUUID(), "Home", "http://127.0.0.1:8096", "10.10.7")
            // changeUser stores the user under the server, makes it current and returns the stored
            // row; after the second call bob is the current user.
            val alice = repository.changeUser(server, JellyfinUser(id = UUID.randomUUID(), name = "alice", serverId = server.id, accessToken = "a"))
            val bob = repository.changeUser(server, JellyfinUser(id = UUID.randomUUID(), name = "bob", serverId = server.id, accessToken = "b"))
            assertEquals(listOf(JellyfinServerUsers(server, listOf(alice, bob))), repository.getServers())
            assertEquals(CurrentUser(server, bob), repository.current.value)
            assertEquals("b", api.accessToken)

            // Signing in again as a saved user keeps its row and takes the new token.
            val aliceAgain = repository.changeUser(server, alice.copy(rowId = 0, accessToken = "a2"))
            // An incoming rowId of 0 is matched to alice's existing row, so the result equals the
            // first alice with only the token changed, and the list order stays alice, bob.
            assertEquals(alice.copy(accessToken = "a2"), aliceAgain)
            assertEquals(listOf(aliceAgain, bob), repository.getServer(server.id)!!.users)

            val restarted = start()
            // A fresh repository knows no user until restoreSession reads the saved choice.
            assertNull(restarted.currentUser.value)
            assertEquals(CurrentUser(server, aliceAgain), restarted.restoreSession())
            assertEquals(aliceAgain, restarted.currentUser.value)
            // restoreSession also points the shared api at the server URL with the restored token.
            assertEquals(server.url to "a2", api.baseUrl to api.accessToken)

            restarted.removeUser(aliceAgain)
            // Removing the current user clears the session and the api token, while the base URL
            // stays.
            assertNull(restarted.current.value)
            assertEquals(server.url to null, api.baseUrl to api.accessToken)
            // A newly started repository has nothing to restore once the user is gone.
            assertNull(start().restoreSession())

            // A server goes with its users.
            restarted.removeServer(server)
            assertEquals(emptyList<JellyfinServerUsers>(), restarted.getServers())
            // The DAO lookup runs on Dispatchers.IO because this database was built without
            // allowMainThreadQueries; null shows that bob's row went with the server.
            assertNull(withContext(Dispatchers.IO) { db.serverDao().getUser(server.id, bob.id) })
        }
}
