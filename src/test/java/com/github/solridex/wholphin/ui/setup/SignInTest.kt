package com.github.solridex.wholphin.ui.setup

import android.os.Looper
import androidx.room.Room
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.util.LoadingState
import java.nio.file.Path
import jellyfinstub.StubServer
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
 * Adding the stand-in server by the address typed, and signing in on it through the view models.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val stub = StubServer.start(0, Path.of("stubs/jellyfin/data"))
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val okHttp = OkHttpClient()
    private val api =
        OkHttpFactory(okHttp).let {
            it.create(null, null, ClientInfo("Test", "1"), DeviceInfo("test-device", "Test"), HttpClientOptions(), it)
        }
    private val repository = ServerRepository(api, db.serverDao(), appPreferencesDataStore(context))
    private val navigation = SetupNavigationManager()

    @After
    fun tearDown() {
        stub.close()
        db.close()
    }

    @Test
    fun addServerThenSignIn() {
        val servers = SwitchServerViewModel(context, api, okHttp, repository, navigation)
        servers.addServer("  ")
        assertTrue(servers.addServerState.value is LoadingState.Error)
        servers.addServer("ftp://${stub.url().substringAfter("://")}")
        assertTrue(servers.addServerState.value is LoadingState.Error)

        servers.addServer(stub.url())
        await { servers.addServerState.value != LoadingState.Loading }
        val server = (navigation.current as SetupDestination.UserList).server
        assertEquals("Stub Jellyfin", server.name)

        val users = SwitchUserViewModel(context, api, okHttp, repository, navigation)
        users.init(server)
        await { users.state.value.loading == LoadingState.Success }
        assertEquals(listOf("alice", "bob"), users.state.value.users.map { it.user.name })

        users.login("alice", "wrong")
        await { users.state.value.switchUserState is LoadingState.Error }
        val refused = users.state.value.switchUserState as LoadingState.Error
        assertEquals(context.getString(R.string.invalid_username_or_password), refused.message)
        assertEquals(1, users.state.value.loginAttempts)

        users.login("alice", "alice-pw")
        await { navigation.current is SetupDestination.AppContent }
        assertEquals("alice", repository.currentUser.value?.name)
        assertEquals(api.accessToken, repository.currentUser.value?.accessToken)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
