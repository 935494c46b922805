/*
 * Drives sign-in through SwitchServerViewModel and SwitchUserViewModel without any UI. They run on
 * real Room and DataStore storage and a Jellyfin API client pointed at StubServer. AppRun bundles
 * one run of the app's storage, client, repository and setup navigation. The test signs in with
 * one run and stops it, then builds a fresh run and a MainActivityViewModel to check that the
 * saved session comes back with the same token. await polls with a real-time limit and idles the
 * main looper between checks.
 */
package com.github.solridex.wholphin.ui.setup

import android.os.Looper
import androidx.room.Room
import com.github.solridex.wholphin.MainActivityViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.AppUpgradeHandler
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.util.LoadingState
import java.nio.file.Path
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding the stand-in server by the address typed and signing in on it through the view models,
 * then the session restored at the next start.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Started when the test instance is built and closed in tearDown.
     */
    private val stub = StubServer.start(0, Path.of("stubs/jellyfin/data"))
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One OkHttpClient is shared by both runs and both view models.
     */
    private val okHttp = OkHttpClient()

    /** What one run of the app holds: its database and settings on disk, its API client and setup navigation. */
    private inner class AppRun {
        // Parents the datastore's scope. stop cancels and joins it, so the second run's store on
        // the same file is not active beside the first.
        val job = Job()
        // Both runs open the same database file, so what the first run writes is there for the
        // second.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
        val store = appPreferencesDataStore(context, CoroutineScope(Dispatchers.IO + job))
        val api =
            OkHttpFactory(okHttp).let {
                it.create(null, null, ClientInfo("Test", "1"), DeviceInfo("test-device", "Test"), HttpClientOptions(), it)
            }
        val repository = ServerRepository(api, db.serverDao(), store)
        val navigation = SetupNavigationManager()

        fun stop() {
            // The database is closed before the next run opens a new instance.
            db.close()
            runBlocking { job.cancelAndJoin() }
        }
    }

    @After
    fun tearDown() = stub.close()

    @Test
    fun addServerSignInAndComeBackSignedIn() {
        val run = AppRun()
        val servers = SwitchServerViewModel(context, run.api, okHttp, run.repository, run.navigation)
        // A blank address and a non-http scheme fail without a network call; the state is already
        // Error with no await.
        servers.addServer("  ")
        assertTrue(servers.addServerState.value is LoadingState.Error)
        servers.addServer("ftp://${stub.url().substringAfter("://")}")
        assertTrue(servers.addServerState.value is LoadingState.Error)

        servers.addServer(stub.url())
        // Waits only for the Loading state to end; the destination checked next shows that adding
        // the server worked.
        await { servers.addServerState.value != LoadingState.Loading }
        val server = (run.navigation.current as SetupDestination.UserList).server
        assertEquals("Stub Jellyfin", server.name)

        val users = SwitchUserViewModel(context, run.api, okHttp, run.repository, run.navigation)
        users.init(server)
        await { users.state.value.loading == LoadingState.Success }
        assertEquals(listOf("alice", "bob"), users.state.value.users.map { it.user.name })

        users.login("alice", "wrong")
        await { users.state.value.switchUserState is LoadingState.Error }
        val refused = users.state.value.switchUserState as LoadingState.Error
        assertEquals(context.getString(R.string.invalid_username_or_password), refused.message)
        // The refused login counts as one attempt.
        assertEquals(1, users.state.value.loginAttempts)

        users.login("alice", "alice-pw")
        await { run.navigation.current is SetupDestination.AppContent }
        // The access token is the one the login set on the client. The repository's current user
        // must hold the same token, because that is what a later run restores.
        val token = run.api.accessToken!!
        assertEquals(token, run.repository.currentUser.value?.accessToken)
        run.stop()

        val next = AppRun()
        // Building the view model starts the restore; no reference to it is kept, because the
        // outcome is read from the new run's navigation and client.
        MainActivityViewModel(
            context, next.store, next.repository, next.navigation,
            DeviceProfileService(context), BackdropService(next.api), AppUpgradeHandler(context, next.store),
        )
        await { next.navigation.current is SetupDestination.AppContent }
        assertEquals("alice", (next.navigation.current as SetupDestination.AppContent).current.user.name)
        // The restored client carries the token from the first run.
        assertEquals(token, next.api.accessToken)
        next.stop()
    }

    /**
     * Polls for at most 10 s of real time. It idles the main looper and sleeps 10 ms between
     * checks, so that work on background IO threads can also progress.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
