/*
 * Three tests start the app against a StubServer and open the search page. The first makes
 * Robolectric report a speech recognizer and grants the microphone, then drives the recognizer the
 * app created through its shadow: an error, a retry, readiness and a result. The other two work
 * the view options beside the search box. One switches combined results on through the button; the
 * other sets the preference straight in the DataStore and also signs in to a SeerrStub.
 */
package com.github.solridex.wholphin.ui.main

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSpeechRecognizer
import seerrstub.SeerrStub
import java.nio.file.Path

/**
 * From the app's start (AppStartTest's way), the search page's voice search (through Robolectric's
 * SpeechRecognizer shadow) and its view options.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SearchOptionsTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aRecognizerErrorShowsItsMessageAndASpokenQueryFindsAnItem() {
        // A device with a speech recognizer, and the microphone allowed.
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A service that resolves for RecognitionService.SERVICE_INTERFACE is what
        // SpeechRecognizer.isRecognitionAvailable looks for, so the device appears to have a
        // recognizer.
        val recognizer = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "voice" } }
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), recognizer)
        // RECORD_AUDIO is granted up front so that a check for the microphone permission passes.
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Search) }
            val voiceSearch = hasContentDescription(activity.getString(R.string.voice_search)) and hasClickAction()
            // waitUntil polls the tree until the clickable voice search node exists, for up to 10
            // s.
            compose.waitUntil(10_000) { compose.onAllNodes(voiceSearch).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(voiceSearch).performClick()
            app.waitFor(activity.getString(R.string.voice_starting))
            // The shadow of the latest recognizer delivers ERROR_NO_MATCH to the listener the app
            // set on it.
            compose.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH) }
            app.waitFor(activity.getString(R.string.voice_error_no_match))
            // Retry starts listening again; the latest recognizer is looked up anew each time, so
            // this reaches whichever one the retry left.
            compose.onNodeWithText(activity.getString(R.string.retry)).performClick()
            compose.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnReadyForSpeech(Bundle()) }
            app.waitFor(activity.getString(R.string.voice_search_prompt))
            // RESULTS_RECOGNITION carries the heard phrases; its single phrase, comet, should
            // become the query.
            val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("comet")) }
            compose.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard) }
            app.waitFor("Comet Run")
            // The spoken phrase must land in the search box itself, not only drive the search.
            compose.onNode(hasSetTextAction() and hasText("comet")).assertExists()
            app.show("search-voice")
        }
    }

    @Test
    fun combinedSearchResultsShowsOneRowOfEveryKind() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Search) }
            // The fa_sliders glyph showing means the search page is up before any text is typed.
            app.waitFor(activity.getString(R.string.fa_sliders))
            compose.onNode(hasSetTextAction()).performTextInput("comet")
            app.waitFor(activity.getString(R.string.movies))
            // The View options button beside the search box (the drawer's Settings shows the same glyph).
            compose.onNode(hasText(activity.getString(R.string.fa_sliders)) and hasAnySibling(hasSetTextAction())).performClick()
            compose.onNodeWithText(activity.getString(R.string.combined_search_results)).performClick()
            app.waitFor(activity.getString(R.string.results))
            // With combined results, per-kind headings such as Movies give way to one Results list
            // that still holds the item.
            compose.onNodeWithText(activity.getString(R.string.movies)).assertDoesNotExist()
            compose.onNodeWithText("Comet Run").assertExists()
            // The choice must also be stored: combinedSearchResults reads true in the DataStore.
            assertTrue(runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.searchPreferences.combinedSearchResults)
        }
    }

    @Test
    fun combinedResultsShowDiscoverUnderATabAndUntickingDiscoverTakesItAway() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            SeerrStub.start(0, Path.of("stubs/seerr/data"), Path.of("stubs/jellyfin/data")).use { seerr ->
                keepSeerrSignIn(app.saveSession(stub).first, seerr)
                val activity = app.start()
                // Combined results are switched on straight in the DataStore, after the start but
                // before searching.
                runBlocking { activity.userPreferencesDataStore.updateData { it.toBuilder().apply { interfacePreferencesBuilder.searchPreferencesBuilder.combinedSearchResults = true }.build() } }
                val discover = activity.getString(R.string.discover)
                app.openDrawer(discover)
                compose.onNodeWithText(activity.getString(R.string.search)).performClick()
                compose.onNode(hasSetTextAction()).performTextInput("glass")
                app.waitFor(activity.getString(R.string.library))
                // useUnmergedTree looks at the text nodes inside each card, which a merged card
                // would hide. Under the Library tab, Glass Orchard must not show.
                compose.onNodeWithText("Glass Orchard", useUnmergedTree = true).assertDoesNotExist()
                compose.onNodeWithText(discover).performClick()
                // After Discover is chosen as the tab, the Seerr title appears, again looked for
                // in the unmerged tree.
                app.waitFor("Glass Orchard", unmerged = true)
                app.show("search-tabs")
                compose.onNode(hasText(activity.getString(R.string.fa_sliders)) and hasAnySibling(hasSetTextAction())).performClick()
                compose.onNodeWithText(activity.getString(R.string.include_types)).performClick()
                // Discover also names the tab and the drawer entry; the dialog ancestor picks the
                // entry inside the include types dialog.
                compose.onNode(hasText(discover) and hasAnyAncestor(isDialog())).performClick()
                // With Discover unticked the page shows search_no_results, and the Library tab no
                // longer shows.
                app.waitFor(activity.getString(R.string.search_no_results))
                compose.onNodeWithText(activity.getString(R.string.library)).assertDoesNotExist()
            }
        }
    }
}
