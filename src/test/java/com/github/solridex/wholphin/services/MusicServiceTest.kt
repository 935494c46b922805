/*
 * Drives MusicService end to end. A StubServer serves albums and songs from a data folder, an
 * ApiClient signed in as alice talks to it, and the service plays the streams under Robolectric
 * with a player from PlayerFactory. Each test changes the queue on the main thread through run()
 * and then reads service.state. idleUntil pumps the main looper in real time so that playback and
 * reports to the server can progress. setUp signs in before building the repository and service,
 * and tearDown releases the player before it cancels the shared scope and closes the server.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.util.BlockingList
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

/**
 * The rules of MusicService's queue, on songs of the stand-in server's music library, streamed and
 * played by the service's player.
 */
@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    private lateinit var stub: StubServer
    private lateinit var api: ApiClient
    private lateinit var service: MusicService
    /**
     * One scope shared by the service and the preferences store; cancelling it in tearDown stops
     * their background work before the server closes.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which stub.url() then reports.
        stub = StubServer.start(0, Path.of("stubs/jellyfin/data"))
        val factory = OkHttpFactory()
        api = factory.create(stub.url(), null, ClientInfo("MusicServiceTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content }
        // The token is set before the api is handed to the repository and service, so the later
        // calls from the test and the service carry it.
        api.update(accessToken = auth.accessToken)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // allowMainThreadQueries lets DAO calls made from the main thread, where run() executes
        // service code, go through.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val repository = ServerRepository(api, database.serverDao(), appPreferencesDataStore(context, scope))
        service = MusicService(context, scope, api, PlayerFactory(context), repository, ImageUrlService(api))
    }

    @After
    fun tearDown() {
        // The player is released first, while the scope and server it may still be using are
        // alive.
        service.player.release()
        scope.cancel()
        stub.close()
    }

    @Test
    fun anAlbumPlaysFromTheChosenSongAndTheQueueFollowsThePlayer() {
        val songs = album(HARBOR_SONGS)
        run { service.setQueue(BlockingList.of(songs), 1, false) }
        // The songs before the start index are not queued.
        assertEquals(listOf("Drift", "Tidewater"), service.state.value.queue.map { it.title })
        // currentIndex counts within the queued list, so the chosen song is at 0, not at 1.
        assertEquals(0, service.state.value.currentIndex)
        assertEquals(NowPlayingStatus.PLAYING, service.state.value.status)
        assertEquals("Harbor Songs", service.state.value.nowPlaying!!.albumTitle)
        // The stream plays through to the next song.
        idleUntil { service.state.value.currentIndex == 1 }
        // Passing this line shows the player moved on by itself and the state followed.
        assertEquals("Tidewater", service.state.value.nowPlaying!!.title)
    }

    @Test
    fun addToQueueAppendsAndPlayNextGoesAfterTheCurrentSong() {
        // The destructuring relies on album() sorting by index number: Low Bell, Drift, Tidewater.
        val (bell, drift, tide) = album(HARBOR_SONGS)
        val (beacon) = album(NIGHT_SIGNALS)
        // Added to an empty queue, a song starts playing.
        run { service.addToQueue(bell) }
        assertEquals(NowPlayingStatus.PLAYING, service.state.value.status)
        run { service.addToQueue(drift) }
        run { service.addToQueue(tide) }
        // playNext inserts right after the current song, Low Bell, ahead of the two songs added
        // earlier.
        run { service.playNext(beacon) }
        assertEquals(listOf("Low Bell", "Beacon", "Drift", "Tidewater"), service.state.value.queue.map { it.title })
        // The same song queued twice gives two entries.
        run { service.addToQueue(bell) }
        // Every queue entry gets its own key, so five entries give five keys, while queuedIds
        // counts four because Low Bell's id appears twice.
        assertEquals(5, service.state.value.queue.map { it.key }.distinct().size)
        assertEquals(4, service.state.value.queuedIds.size)
        run { service.stop() }
        // stop resets the whole state to a fresh MusicServiceState, which empties the queue for
        // the album step below.
        assertEquals(MusicServiceState(), service.state.value)
        // An album added (a card's Add to queue) queues its songs.
        val nightSignals = runBlocking { api.itemsApi.getItems(ids = listOf(NIGHT_SIGNALS)).content.items.single() }
        // The album is wrapped from its raw DTO with null as the second argument, and addToQueue
        // expands it into its songs in album order.
        run { service.addToQueue(BaseItem(nightSignals, null)) }
        assertEquals(album(NIGHT_SIGNALS).map { it.name }, service.state.value.queue.map { it.title })
    }

    @Test
    fun addAllSkipsWhatIsNoSong() {
        val album = runBlocking { api.itemsApi.getItems(ids = listOf(HARBOR_SONGS)).content.items.single() }
        // A null entry and an album are both skipped by addAllToQueue, unlike addToQueue, which
        // expands an album; only the two Night Signals songs remain.
        val items = listOf(null, BaseItem(album, null)) + album(NIGHT_SIGNALS)
        run { service.addAllToQueue(BlockingList.of(items), 0) }
        assertEquals(listOf("Beacon", "Static Hymn"), service.state.value.queue.map { it.title })
        // The album's own id never enters the queue.
        assertTrue(service.state.value.queuedIds.all { it != HARBOR_SONGS })
    }

    @Test
    fun aSkippedSongIsReportedStoppedWhereItWasLeft() {
        run { service.setQueue(BlockingList.of(album(HARBOR_SONGS)), 0, false) }
        run {
            // Both calls run in one main-thread block, so the seek to 30 s takes effect before the
            // skip.
            service.player.seekTo(30_000)
            service.player.seekToNextMediaItem()
        }
        assertEquals("Drift", service.state.value.nowPlaying!!.title)
        // Low Bell's stop at 30 s of its two minutes: the server keeps the place and counts no play.
        idleUntil { userData(LOW_BELL).playbackPositionTicks / 10_000 in 30_000..31_000 }
        assertEquals(0, userData(LOW_BELL).playCount)
    }

    /**
     * Reads per-user state from the server, which changes only through the service's reports.
     */
    private fun userData(id: java.util.UUID) = runBlocking { api.userLibraryApi.getItem(id).content.userData!! }

    private fun album(id: java.util.UUID): List<BaseItem> =
        runBlocking {
            // Sorting by INDEX_NUMBER fixes the track order, and the trailing assertion makes sure
            // only audio items came back.
            api.itemsApi.getItems(parentId = id, sortBy = listOf(ItemSortBy.INDEX_NUMBER)).content.items
        }.map { BaseItem.from(it, api) }.also { songs -> assertTrue(songs.all { it.type == BaseItemKind.AUDIO }) }

    /** Runs [block] on the main thread, where the player lives, letting the main looper run meanwhile. */
    private fun run(block: suspend () -> Unit) {
        // A Main-dispatched coroutine runs only while the paused main looper is idled, which
        // idleUntil does; await then rethrows any failure from block.
        val job = CoroutineScope(Dispatchers.Main).async { block() }
        idleUntil { job.isCompleted }
        runBlocking { job.await() }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Gives up after ten seconds of wall time; each round advances the main looper's clock by
        // 50 ms and sleeps 5 ms, so work on other threads, such as HTTP calls to the server, can
        // proceed.
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < until) { "Timed out; state ${service.state.value}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    companion object {
        /**
         * Ids from the server's data folder for the two albums and the first Harbor Songs track.
         */
        val HARBOR_SONGS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a520".toUUID()
        val NIGHT_SIGNALS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a530".toUUID()
        val LOW_BELL = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a521".toUUID()
    }
}
