/*
 * Checks LatestNextUpService's list of removed series against a StubServer, signed in as bob.
 * refresh fills the cache with a single Next Up entry. removeFromNextUp drops the cached rows and
 * hides the series from getNextUp. restoreNextUp brings it back and empties the removed map. Each
 * step reads the server and service state that the step before left.
 */
package com.github.solridex.wholphin.services

import androidx.test.core.app.ApplicationProvider
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Path

/** The rule of Next Up that the removed next-up page rests on, against the stand-in server, as bob. */
@RunWith(RobolectricTestRunner::class)
class NextUpRemovalTest {
    /**
     * The series whose Next Up episode is Dead Air, as the assertions below show by its appearing
     * and disappearing.
     */
    private val staticSignal = "774a85998b034598b0c896e1868bad19".toUUID()

    @Test
    fun aRemovedSeriesStaysOutOfNextUpUntilItIsBroughtBack() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val factory = OkHttpFactory()
            val api = factory.create(stub.url(), null, ClientInfo("NextUpRemovalTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
            // bob signs in with an empty password.
            val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = "bob", pw = "")).content }
            api.update(accessToken = auth.accessToken)
            val bob = auth.user!!.id
            val service =
                LatestNextUpService(api, DatePlayedService(api), DisplayPreferencesService(ApplicationProvider.getApplicationContext(), api), FavoriteWatchManager(api))
            // The lambda asks the service again on every call, so it reflects removals made in
            // between; it passes the same arguments as refresh.
            val nextUp = { runBlocking { service.getNextUp(bob, 10, 10_000, false).map { it.name } } }
            assertEquals(listOf("Dead Air"), runBlocking { service.refresh(bob, 10, 10_000, false) }.nextUp.map { it.name })

            runBlocking { service.removeFromNextUp(bob, staticSignal) }
            // Removal drops bob's cache entry instead of editing it, so the next read goes back to
            // the server.
            assertNull("the rows kept for bob went with the removal", service.cached(bob))
            assertEquals(emptyList<String>(), nextUp())
            // The removed map is keyed by series id.
            assertEquals(setOf(staticSignal), runBlocking { service.getRemovedNextUp(bob).keys })

            runBlocking { service.restoreNextUp(bob, staticSignal) }
            assertEquals(listOf("Dead Air"), nextUp())
            assertEquals(emptyMap<Any, Any>(), runBlocking { service.getRemovedNextUp(bob) })
        }
    }
}
