/*
 * Checks two rules without any UI: UpdateChecker.isNewer, which decides whether a release version
 * beats the running one, and pinsAfter, which returns a new drawer pin list after pinning,
 * unpinning or moving the entry at an index. Each case is a plain input with its expected output.
 */
package com.github.solridex.wholphin

import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.ui.preferences.NavDrawerPin
import com.github.solridex.wholphin.ui.preferences.NavDrawerPreferencesViewModel.Companion.pinsAfter
import okhttp3.OkHttpClient
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/**
 * The rules under the shell's jobs: which release counts as newer, and how the drawer's pins move.
 */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest {
    @Test
    fun aReleaseIsNewerByItsNumbersWhateverItsName() {
        // The checker is built only so isNewer can be called; no request is made here.
        val checker = UpdateChecker(ApplicationProvider.getApplicationContext(), OkHttpClient())
        // Parts compare as numbers, so 10 beats 9, and the leading v does not block the
        // comparison.
        assertTrue(checker.isNewer("v0.10.0", "0.9.9"))
        // A longer version with a higher extra part counts as newer.
        assertTrue(checker.isNewer("1.0.1", "1.0"))
        // 0.2 and 0.2.0 must not count as newer, so a missing part weighs no more than 0.
        assertFalse(checker.isNewer("0.2", "0.2.0"))
        assertFalse(checker.isNewer("0.1.9", "0.2.0"))
        // A version with no numbers is never newer here.
        assertFalse(checker.isNewer("nightly", "0.1.0"))
    }

    @Test
    fun pinnedEntriesStayFirstAndMovesStopAtTheEnds() {
        // Two pinned entries come first, then one unpinned entry, as the list must stay.
        val favorites = NavDrawerPin(NavDrawerItem.Favorites, true)
        val movies = NavDrawerPin(NavDrawerItem.Library(UUID.randomUUID(), "Movies", BaseItemKind.COLLECTION_FOLDER, CollectionType.MOVIES), true)
        val discover = NavDrawerPin(NavDrawerItem.Discover, false)
        val pins = listOf(favorites, movies, discover)
        // Unpinned, an entry goes after the pinned ones; pinned again, it comes back among them.
        assertEquals(listOf(movies, favorites.copy(pinned = false), discover), pinsAfter(pins, 0, null))
        // A null move toggles the pin, so the pinned discover stays at index 2, the end of the
        // pinned group.
        assertEquals(listOf(favorites, movies, discover.copy(pinned = true)), pinsAfter(pins, 2, null))
        // Moving index 0 by 1 swaps favorites with the pinned movies below it.
        assertEquals(listOf(movies, favorites, discover), pinsAfter(pins, 0, 1))
        // No move past either end, and a pinned entry doesn't move among the unpinned ones.
        assertEquals(pins, pinsAfter(pins, 0, -1))
        assertEquals(pins, pinsAfter(pins, 2, 1))
        // Movies at index 1 would cross into the unpinned discover, so nothing changes.
        assertEquals(pins, pinsAfter(pins, 1, 1))
    }
}
