/*
 * Drives the app's background workers against a StubServer under Robolectric, checking what they
 * cache and what they publish to the TV provider. saveSession signs alice in through the test's
 * own SDK client, marks one item played, then writes the server, the user and the current ids to
 * the Room database and preference DataStore that the app restores from, so it must run before any
 * activity or worker starts. The first test lets MainActivity schedule the work on a WorkManager
 * built from the app's own configuration, then polls with await until the caches fill and
 * WorkManager reports successful TV provider runs. The second builds a SuggestionsWorker through
 * the app's worker factory and runs it directly, with no activity started.
 */
package com.github.solridex.wholphin.services

import android.media.tv.TvContract
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinApplication
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker
import java.nio.file.Path
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.Executors
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alice's saved session on the stand-in server, the app started: MainActivity's scheduler services
 * hand the three workers to WorkManager (set up with the app's HiltWorkerFactory), which runs them.
 * Robolectric has no TV provider, so a test-side one (FakeTvProvider) takes the launcher's rows.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    /**
     * Typed as WholphinApplication so its workManagerConfiguration, and with it the app's worker
     * factory, can be reached.
     */
    private val app = ApplicationProvider.getApplicationContext<WholphinApplication>()
    /**
     * Port 0 lets the stub take any free port; stub.url() is then the address both the test's
     * client and the saved server use. Each test gets its own stub, closed in tearDown.
     */
    private val stub = StubServer.start(0, Path.of("stubs/jellyfin/data"))
    /**
     * Library id under which movie suggestions are cached and read back.
     */
    private val movies = UUID.fromString("b35adee2-19ef-47fd-bfb0-c861132b541a")
    /**
     * Library id under which series suggestions are cached and read back.
     */
    private val shows = UUID.fromString("6590cbee-1f4e-4e0b-b004-9e167096d95a")
    /**
     * The test's own client, kept apart from the app's. It starts with no base URL or access
     * token; saveSession supplies both before the first request.
     */
    private val api = OkHttpFactory().let { it.create(null, null, ClientInfo("WorkersTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), it) }

    @After
    fun tearDown() {
        // Clears the process-wide WorkManager that the first test installs, so a later test does
        // not pick up this test's instance.
        WorkManagerImpl.setDelegate(null)
        stub.close()
    }

    @Test
    fun signingInRunsTheWorkersForTheSignedInUser() {
        // Registers FakeTvProvider under the platform TV authority, so rows that TvProviderWorker
        // inserts land in its tables and can be read back through launcher.tables.
        val launcher = Robolectric.setupContentProvider(FakeTvProvider::class.java, TvContract.AUTHORITY)
        // WorkManager's instance is process-wide: one for this test's application, as the app makes it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        // Saved before the launch, so the activity starts already signed in as alice and schedules
        // her work.
        val session = saveSession()
        val alice = session.user.id

        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val cache = SuggestionsCache(app)
        // A LatestNextUpWorker is built only to reach the latestNextUpService the factory injects
        // into it; this worker itself is never started.
        val latestNextUp = (createWorker(LatestNextUpWorker::class.java.name) as LatestNextUpWorker).latestNextUpService
        // Waits for all three workers: next-up rows cached, exactly one successful TV provider
        // run, and suggestions cached for both libraries. If a second TV provider run succeeded
        // before a check came true, this wait would time out.
        await {
            latestNextUp.cached(alice) != null && tvProviderRuns() == 1 &&
                runBlocking { cache.getSuggestions(alice, movies, BaseItemKind.MOVIE) != null && cache.getSuggestions(alice, shows, BaseItemKind.SERIES) != null }
        }

        val rows = latestNextUp.cached(alice)!!
        assertEquals(listOf("Low Tide", "Comet Run"), rows.resume.map { it.name })
        assertEquals(listOf("The Storm"), rows.nextUp.map { it.name })
        assertEquals(listOf("Movies", "Shows", "Music"), rows.latest.map { it.first.title })
        assertTrue(rows.latest.all { it.second.isNotEmpty() })

        // Unplayed, and not of the series played lately (Harbor Lights).
        val suggested = runBlocking { SuggestionService(api, cache).getSuggestions(alice, movies, BaseItemKind.MOVIE) }
        assertEquals(setOf("Comet Run", "Night Shift at Pier 9", "Paper Gardens"), suggested.map { it.name }.toSet())
        assertEquals(listOf("Static Signal"), runBlocking { SuggestionService(api, cache).getSuggestions(alice, shows, BaseItemKind.SERIES) }.map { it.name })

        // Signing in again publishes the suggestions cached by now.
        scenario.onActivity { it.tvProviderSchedulerService.schedule(session) }
        // The count of successful runs reaching 2 marks the second run as finished.
        await { tvProviderRuns() == 2 }
        // Channel rows keyed by id; those keys are the channel_id values that the preview programs
        // point to.
        val channels = launcher.tables["channel"]!!
        assertEquals(listOf("Movies", "Shows"), channels.values.map { it.getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME) })
        // Groups preview program titles by channel_id, so each channel's programs can be compared
        // as a set.
        val programs = launcher.tables["preview_program"]!!.values.groupBy({ it.getAsLong("channel_id") }, { it.getAsString("title") })
        assertEquals(listOf(setOf("Comet Run", "Night Shift at Pier 9", "Paper Gardens"), setOf("Static Signal")), channels.keys.map { programs[it]!!.toSet() })
        val watchNext = launcher.tables["watch_next_program"]!!.values
        assertEquals(
            listOf(
                "Low Tide" to TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE,
                "Comet Run" to TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE,
                "The Storm" to TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT,
            ),
            watchNext.map { (it.getAsString("episode_title") ?: it.getAsString("title")) to it.getAsInteger("watch_next_type") },
        )
        // The first watch-next row's intent must open its item by id.
        assertTrue(watchNext.first().getAsString("intent_uri").contains("itemId=055fc3f8-10c2-4d4b-a89d-39d96870bf3d"))
        scenario.close()
    }

    /**
     * Work run in a process that the app's screens did not start: the saved session is restored
     * first; work scheduled for a user other than the signed-in one does nothing.
     */
    @Test
    fun aWorkerAloneRestoresTheSessionAndSkipsAnotherUsersWork() {
        val session = saveSession()
        val cache = SuggestionsCache(app)
        val bob = UUID.randomUUID()
        // bob is a random id, not the signed-in user. His work still reports success but caches
        // nothing, not even for alice.
        assertEquals(Result.success(), run(createWorker(SuggestionsWorker::class.java.name, bob, session.server.id)))
        assertEquals(null, runBlocking { cache.getSuggestions(bob, movies, BaseItemKind.MOVIE) })
        assertEquals(null, runBlocking { cache.getSuggestions(session.user.id, movies, BaseItemKind.MOVIE) })

        // The same work for alice restores the saved session and caches three movie suggestions.
        assertEquals(Result.success(), run(createWorker(SuggestionsWorker::class.java.name, session.user.id, session.server.id)))
        assertEquals(3, runBlocking { cache.getSuggestions(session.user.id, movies, BaseItemKind.MOVIE) }!!.ids.size)
    }

    /**
     * startWork returns a future. await pumps the main looper until it completes, so get() then
     * returns without blocking.
     */
    private fun run(worker: ListenableWorker): Result {
        val result = worker.startWork()
        await { result.isDone }
        return result.get()
    }

    /**
     * Counts only WorkInfos tagged with TvProviderWorker's class name that reached SUCCEEDED;
     * enqueued, running or failed runs are not counted.
     */
    private fun tvProviderRuns() =
        WorkManager.getInstance(app).getWorkInfosByTag(TvProviderWorker::class.java.name).get().count { it.state == WorkInfo.State.SUCCEEDED }

    /** Alice signed in on the stand-in server and kept as the session to restore; Arrival played just now. */
    private fun saveSession(): CurrentUser {
        // The base URL has to be set before the first request; the token is added once
        // authentication returns it.
        api.update(baseUrl = stub.url())
        val (info, auth) =
            runBlocking {
                // Public system info gives the server id, name and version that JellyfinServer
                // needs.
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        api.update(accessToken = auth.accessToken)
        // Dated now, so this play is the most recent one the suggestions see.
        runBlocking { api.playStateApi.markPlayedItem(UUID.fromString("c2435746-366c-403b-ad34-614ffa39dc56"), datePlayed = LocalDateTime.now()) }
        // The server's id string is converted with toUUID; if the id is missing, !! fails the test
        // here.
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, stub.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        // Opens the same database file by name, so the app later finds these rows. Main-thread
        // queries are allowed because the DAO is called directly from the test thread, and the
        // database is closed at once, leaving the file to the app.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateServer(server)
        database.serverDao().addOrUpdateUser(user)
        database.close()
        // A scope made just for this DataStore write, cancelled once the write is done so its IO
        // job does not outlive the call.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking {
            // Stores the current server and user ids that the app and its workers read to restore
            // the session.
            appPreferencesDataStore(app, scope).updateData {
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString()).build()
            }
        }
        scope.cancel()
        return CurrentUser(server, user)
    }

    /** A worker as WorkManager has the app's HiltWorkerFactory make it. */
    private fun createWorker(
        className: String,
        userId: UUID? = null,
        serverId: UUID? = null,
    ) =
        app.workManagerConfiguration.workerFactory.createWorker(
            app,
            className,
            WorkerParameters(
                UUID.randomUUID(), workDataOf("userId" to userId?.toString(), "serverId" to serverId?.toString()), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
                app.workManagerConfiguration.workerFactory, ProgressUpdater { _, _, _ -> error("unused") }, ForegroundUpdater { _, _, _ -> error("unused") },
            ),
        )!!

    /**
     * Checks the condition, then idles the main looper and sleeps 20 ms, repeating until the
     * condition holds or the deadline passes. A condition already true returns at once, without
     * idling. A false one fails with "Timed out" after about 1,000 rounds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            // Main-looper tasks posted by WorkManager and the activity run only when the looper is
            // idled here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
