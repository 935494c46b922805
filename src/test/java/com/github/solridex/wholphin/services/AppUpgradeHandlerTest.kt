/*
 * Runs AppUpgradeHandler's preference migrations from a version number kept in SharedPreferences.
 * The test first stores non-default preferences. It checks that with no recorded version
 * upgradeApp returns false and changes nothing. It then records version 9 and checks three things:
 * only migrations after the ninth alter the data, the recorded version moves to MIGRATIONS.size,
 * and a second call is a no-op. The preferences are written before the version is set, since
 * upgradeApp migrates whatever the store holds at that moment.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppUpgradeHandlerTest {
    @Test
    fun olderStoredVersionGetsTheNewerMigrationsOnly() =
        runBlocking {
            val context = RuntimeEnvironment.getApplication()
            val store = appPreferencesDataStore(context)
            val handler = AppUpgradeHandler(context, store)
            store.updateData {
                it
                    .toBuilder()
                    .apply {
                        currentServerId = "server-1"
                        // Each value is set against what some migration writes, so the assertions
                        // below can tell which migrations ran and which did not.
                        playbackPreferencesBuilder.mpvOptionsBuilder.useGpuNext = true
                        interfacePreferencesBuilder.apply {
                            showClock = false
                            showLogos = false
                            liveTvPreferencesBuilder.showHeader = false
                            subtitlesPreferencesBuilder.apply {
                                margin = 3
                                imageSubtitleOpacity = 0
                            }
                        }
                    }.build()
            }
            val stored = store.data.first()

            // A new install has nothing to upgrade.
            assertFalse(handler.upgradeApp())
            // A false return must leave the store equal to what was written.
            assertEquals(stored, store.data.first())

            // Stored by a version that had the first nine migrations.
            val versions = context.getSharedPreferences(AppUpgradeHandler.STORE, Context.MODE_PRIVATE)
            // commit() writes synchronously, so upgradeApp reads version 9 on the next line.
            versions.edit().putInt(AppUpgradeHandler.KEY_VERSION, 9).commit()
            assertTrue(handler.upgradeApp())

            val upgraded: AppPreferences = store.data.first()
            val ui = upgraded.interfacePreferences
            // Reset by the later migrations: GPU-next off, logos and the live TV header on, image
            // subtitle opacity back to its default, and HDR subtitle settings copied from the
            // normal ones.
            assertFalse(upgraded.playbackPreferences.mpvOptions.useGpuNext)
            assertTrue(ui.showLogos)
            assertTrue(ui.liveTvPreferences.showHeader)
            assertEquals(SubtitleSettings.imageOpacity.defaultValue.toInt(), ui.subtitlesPreferences.imageSubtitleOpacity)
            assertEquals(ui.subtitlesPreferences, ui.hdrSubtitlesPreferences)
            // Untouched by the migrations after the ninth
            assertEquals("server-1", upgraded.currentServerId)
            assertFalse(ui.showClock)
            assertEquals(3, ui.subtitlesPreferences.margin)

            // After running, the stored version equals the migration count, so the next call finds
            // nothing to do.
            assertEquals(AppUpgradeHandler.MIGRATIONS.size, versions.getInt(AppUpgradeHandler.KEY_VERSION, 0))
            assertFalse(handler.upgradeApp())
        }
}
