/*
 * Drives the running app against a stub Jellyfin server to check series, season and box set pages
 * and home's Next Up after deletions, menu choices and playback. Each test starts a stub from the
 * same data folder, saves a session for it, starts the activity, navigates directly, and then
 * waits for text, since loading happens off the test's thread. Menus are opened by long-click and
 * used through the choose helper, which waits until the menu accepts clicks. The playback test
 * also reads play state back from the server through the SDK to decide when playback has stopped
 * and where.
 */
package com.github.solridex.wholphin.ui.detail

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.requestFocus
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.playback.PlaybackTest
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration
import java.util.UUID

/**
 * The series and box set pieces that joined last, through the app as it starts (AppStartTest's
 * way): a season's own extras and their more-menu, a deletion announced to the series, a box
 * set's rows drawn as home's, an episode of Next Up removed from home's Next Up, and the overview
 * and the series page after playback.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SeriesCollectionJobsTest {
    /**
     * Every test starts the app through this helper, so its compose rule and session handling are
     * shared.
     */
    private val app = AppStartTest()

    /**
     * The rule has to be exposed as a JUnit rule here for compose testing to be set up around each
     * test.
     */
    @get:Rule
    val compose = app.compose

    /**
     * The season every test of the extras and deletion flows opens.
     */
    private val harborSeason2 = Destination.MediaItem("1026a8163057417e99b089b0efd81ba1".toUUID(), BaseItemKind.SEASON)

    @Test
    fun aSeasonOpensAtItsTabWithItsOwnExtrasWhichOpenTheMoreMenu() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // The session has to be saved before the app starts so the app opens signed in to this
            // stub.
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(harborSeason2) }
            // The bracketed title marks the selected season tab; unmerged lets the wait find text
            // nested in merged nodes.
            app.waitFor("[Season 2]", substring = true, unmerged = true)
            app.waitFor("Lanterns on the Quay", substring = true, unmerged = true)
            // The extras sit below the screen: the semantics' long click needs no scrolling.
            compose.onNodeWithContentDescription("Lanterns on the Quay").performSemanticsAction(SemanticsActions.OnLongClick)
            // The menu is open once its favorite entry shows.
            app.waitFor("Add to favorites", unmerged = true)
            // The menu ignores clicks right after it opens, so the clock moves on first.
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Add to favorites").performClick()
            // Switching tabs must replace Season 2's extras with Season 1's, so Lanterns on the
            // Quay has to disappear.
            compose.onNodeWithText("Season 1").performClick()
            app.waitFor("[Season 1]", substring = true, unmerged = true)
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Lanterns on the Quay").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun anEpisodeDeletedInTheOverviewReloadsTheSeasons() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(harborSeason2) }
            app.waitFor("Lantern Night", substring = true, unmerged = true)
            // Marking Lantern Night watched leaves Undertow as the season's one unplayed episode,
            // which the next steps rely on.
            choose("Lantern Night", "Mark watched")
            // The season still has an unplayed episode, so its button offers to mark it played.
            app.waitFor("Mark season as played", substring = true, unmerged = true)
            // With Undertow gone every episode left in Season 2 is played: so is the season, once
            // the seasons load again as the deletion is announced.
            choose("Undertow", "Delete")
            // Deletion asks for confirmation first; the Cancel check shows the dialog is the
            // confirmation and not the menu.
            app.waitFor("Delete Undertow?")
            compose.onNodeWithText("Cancel").assertExists()
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Delete").performClick()
            // The card has to leave before the season button is checked, so the wait follows the
            // deletion and not a stale screen.
            compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Undertow").fetchSemanticsNodes().isEmpty() }
            // The button flips only if the seasons reload after the deletion, which the test takes
            // as proof the series heard of it.
            app.waitFor("Mark season as unplayed", substring = true, unmerged = true)
        }
    }

    @Test
    fun aMovieDeletedFromABoxSetLeavesItsRow() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("c50ee40924d64d86af276038b685570d".toUUID(), BaseItemKind.BOX_SET))
            }
            // The box set draws its movies and shows as separate rows, titled Movies and TV Shows.
            app.waitFor("Paper Gardens", substring = true, unmerged = true)
            compose.onNodeWithText("Movies").assertExists()
            choose("Paper Gardens", "Delete")
            app.waitFor("Delete Paper Gardens?")
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Delete").performClick()
            // Only the deleted movie leaves: the other movie and the other row stay.
            compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Paper Gardens").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithContentDescription("Comet Run").assertExists()
            compose.onNodeWithText("TV Shows").assertExists()
        }
    }

    @Test
    fun anEpisodeOfNextUpOnHomeTakesItsSeriesOutOfNextUp() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // alice finished Low Tide just now, so The Storm is next up for her.
            val factory = OkHttpFactory()
            // A separate SDK client signs in as alice, so the server holds the watch state before
            // the app asks for Next Up.
            val api = factory.create(stub.url(), null, ClientInfo("SeriesCollectionJobsTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
            runBlocking {
                val auth = api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
                // Calls after this carry alice's token.
                api.update(accessToken = auth.accessToken)
                // Marking this episode played as alice moves her Next Up on to The Storm.
                api.playStateApi.markPlayedItem("055fc3f810c24d4ba89d39d96870bf3d".toUUID(), auth.user!!.id)
            }
            app.start()
            // Next Up has to be showing before its card is looked for.
            app.waitFor("Next Up", substring = true, unmerged = true)
            app.waitFor("The Storm", substring = true, unmerged = true)
            app.show("home-next-up")
            choose("The Storm", "Remove from Next Up")
            // The card leaving home is the sign the removal reached the page.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("The Storm").fetchSemanticsNodes().isEmpty() }
            // The Storm is the row's one entry here, so once it leaves, the whole row and its
            // title are gone.
            compose.onNodeWithText("Next Up").assertDoesNotExist()
        }
    }

    @Test
    fun theOverviewAndTheSeriesPageShowWhatPlaybackLeft() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // A second client lets the test read what playback reported to the server.
            val api = PlaybackTest().signIn(stub)
            val storm = "9d17e240c5e444949fac859b021a58d7".toUUID()
            val lowTide = "055fc3f810c24d4ba89d39d96870bf3d".toUUID()
            // Dividing the stored position in ticks by 10,000 gives milliseconds, the unit
            // Destination.Playback takes.
            val position = { id: UUID -> runBlocking { api.userLibraryApi.getItem(id).content.userData!!.playbackPositionTicks / 10_000 } }
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem("dd3d5dc57b614f34ba3486d6d062c710".toUUID(), BaseItemKind.SERIES)) }
            app.waitFor("Next up: S1:E2 Low Tide", unmerged = true)
            compose.onNodeWithContentDescription("Season 1").performClick()
            app.waitFor("The Storm", unmerged = true)
            // The overview's destination is kept so the test can tell when back navigation has
            // returned to it.
            val overview = activity.navigationManager.current
            // The Storm, focused, plays from its menu a few seconds and stops.
            compose.onNodeWithContentDescription("The Storm").requestFocus()
            choose("The Storm", "Play")
            // A reported position above zero shows that playback started and reported.
            waitUntil { position(storm) > 0 }
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            // Back from the player has to land on the same overview before the next playback
            // starts.
            waitUntil { activity.navigationManager.current == overview }
            // Then Low Tide plays to its end (a stop past 90% of the clip): back here it shows as played.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Playback(lowTide, 1_100_000)) }
            // A stored position within 100 seconds of the start shows that this playback's stop
            // was reported and not an older one.
            waitUntil { position(lowTide) in 1_100_000 until 1_200_000 }
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            // Two check marks: the played marks on the overview, including Low Tide's after this
            // playback.
            waitUntil { compose.onAllNodesWithText(activity.getString(R.string.fa_check), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
            // The Storm is still the focused one, and its menu resumes where it stopped.
            app.waitFor("The town shelters in the church while the boats are out.", unmerged = true)
            // The Storm now has a position, so its menu starts with Resume, and Resume is also the
            // entry chosen.
            choose("The Storm", "Resume", "Resume")
            // Resume opens the player at exactly the position the server stored.
            assertEquals(Destination.Playback(storm, position(storm)), activity.navigationManager.current)
            // Two steps back leave the player and the overview for the series page.
            compose.runOnUiThread { activity.navigationManager.goBack(); activity.navigationManager.goBack() }
            // With Low Tide played, the series' Next Up moves on to The Storm.
            app.waitFor("Next up: S1:E3 The Storm", unmerged = true)
        }
    }

    /**
     * Each poll runs the main looper 200 ms on, so posted work and coroutines on it can finish
     * before the condition is checked, up to 20 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()
        }

    /** Long-clicks the card of [entry] and chooses [choice] from its menu, which starts with [first]. */
    private fun choose(
        entry: String,
        choice: String,
        first: String = "Play",
    ) {
        // A real touch long-click, unlike the semantics action, goes through the card's own
        // gesture handling.
        compose.onNodeWithContentDescription(entry).performTouchInput { longClick() }
        // The menu is open once its first entry shows.
        app.waitFor(first, substring = true, unmerged = true)
        // The menu is the scrollable node holding the first entry; scrolling it brings choice on
        // screen so the click can reach it.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(first))).performScrollToNode(hasText(choice))
        // A menu opened by a long click takes clicks after a moment.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText(choice).performClick()
    }

}
