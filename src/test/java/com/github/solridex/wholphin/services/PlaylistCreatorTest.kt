/*
 * Checks PlaylistCreator's episode navigation and the playlist it builds from a series, against a
 * StubServer signed in as alice. nextEpisode and previousEpisode take an item fetched from the
 * server and find its neighbours across season boundaries. createFrom returns a Playlist whose
 * next and advanceTo move a cursor over its items. Once the end is reached, current stays on the
 * last item.
 */
package com.github.solridex.wholphin.services

import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.file.Path

/** What plays next: the series' next episode, the playlist's next item, none at the end. */
class PlaylistCreatorTest {
    @Test
    fun nextUpIsTheNextEpisodeOfTheSeriesAndNoneAfterTheLast() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val api = signIn(stub)
            val creator = PlaylistCreator(api)
            runBlocking {
                val arrival = api.userLibraryApi.getItem("c2435746366c403bad34614ffa39dc56".toUUID()).content
                // Arrival is the series' first episode, and Low Tide follows it, as the playlist
                // order in the next test confirms.
                assertEquals("Low Tide", creator.nextEpisode(arrival)?.name)
                // The last of season 1 is followed by the first of season 2; the last of all by none.
                val storm = api.userLibraryApi.getItem("9d17e240c5e444949fac859b021a58d7".toUUID()).content
                // The same item asked both ways: Undertow after it and Low Tide before it.
                assertEquals("Undertow", creator.nextEpisode(storm)?.name)
                assertEquals("Low Tide", creator.previousEpisode(storm)?.name)
                val lanternNight = api.userLibraryApi.getItem("a80d9cd7da39438383eeeca5df48e30a".toUUID()).content
                // Lantern Night is the last of the five episodes, so there is no next one.
                assertNull(creator.nextEpisode(lanternNight))
                val movie = api.userLibraryApi.getItem("f115b561ec6343c7802388182080c296".toUUID()).content
                // A movie belongs to no series, so nextEpisode returns null rather than failing.
                assertNull(creator.nextEpisode(movie))
            }
        }
    }

    @Test
    fun aSeriesPlaysItsEpisodesInOrderAndAdvancesToAChosenOne() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val playlist = runBlocking { PlaylistCreator(signIn(stub)).createFrom("dd3d5dc57b614f34ba3486d6d062c710".toUUID(), shuffle = false) }
            assertEquals(listOf("Arrival", "Low Tide", "The Storm", "Undertow", "Lantern Night"), playlist.items.map { it.name })
            // next moves the cursor from the first item to the second and returns it.
            assertEquals("Low Tide", playlist.next()?.name)
            // advanceTo jumps by id, skipping The Storm and Undertow.
            assertEquals("Lantern Night", playlist.advanceTo(playlist.items[4].id)?.name)
            // At the end, next returns null and leaves current on the last item.
            assertNull(playlist.next())
            assertEquals("Lantern Night", playlist.current?.name)
        }
    }

    /**
     * Signs in as alice and sets the token on the api, so each test starts from an authenticated
     * client.
     */
    private fun signIn(stub: StubServer): ApiClient {
        val factory = OkHttpFactory()
        val api = factory.create(stub.url(), null, ClientInfo("PlaylistCreatorTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content }
        api.update(accessToken = auth.accessToken)
        return api
    }
}
