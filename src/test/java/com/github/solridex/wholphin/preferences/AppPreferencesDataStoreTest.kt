/*
 * Writes to the app's preferences DataStore and reads the file back through a second DataStore.
 * Stored fields must survive, and unwritten ones must come back as the app's defaults. The first
 * store runs in its own scope, which is cancelled and joined before the second store opens the
 * same file.
 */
package com.github.solridex.wholphin.preferences

import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppPreferencesDataStoreTest {
    @Test
    fun storedPreferencesAreReadBackOverDefaults() =
        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            val job = Job()
            // The explicit scope with its own Job lets the test shut this store down before the
            // file is reopened.
            val store = appPreferencesDataStore(context, CoroutineScope(Dispatchers.IO + job))
            val initial = store.data.first()
            // The SkipForward default is scaled by 1000 to match skipForwardMs, and the HDR
            // subtitle font size takes SubtitleSettings' default as an Int.
            assertEquals(AppPreference.SkipForward.defaultValue * 1000, initial.playbackPreferences.skipForwardMs)
            assertEquals(
                SubtitleSettings.fontSize.defaultValue.toInt(),
                initial.interfacePreferences.hdrSubtitlesPreferences.fontSize,
            )

            // Sets one top-level field, one nested in the interface subtitles and one in the
            // playback overrides, so that nested builders are shown to be persisted.
            store.updateData {
                it
                    .toBuilder()
                    .apply {
                        currentServerId = "server-1"
                        interfacePreferencesBuilder.subtitlesPreferencesBuilder.edgeStyle = EdgeStyle.EDGE_SHADOW
                        playbackPreferencesBuilder.overridesBuilder.assPlaybackMode = AssPlaybackMode.ASS_TRANSCODE
                    }.build()
            }
            // Cancelling and joining the scope closes the first store before the file is opened
            // again.
            job.cancelAndJoin()

            // Opened with the default scope; fields that weren't written must still equal the
            // first read.
            val read = appPreferencesDataStore(context).data.first()
            assertEquals("server-1", read.currentServerId)
            assertEquals(EdgeStyle.EDGE_SHADOW, read.interfacePreferences.subtitlesPreferences.edgeStyle)
            assertEquals(AssPlaybackMode.ASS_TRANSCODE, read.playbackPreferences.overrides.assPlaybackMode)
            assertEquals(
                initial.interfacePreferences.subtitlesPreferences.fontColor,
                read.interfacePreferences.subtitlesPreferences.fontColor,
            )
            assertEquals(initial.playbackPreferences.skipForwardMs, read.playbackPreferences.skipForwardMs)
        }
}
