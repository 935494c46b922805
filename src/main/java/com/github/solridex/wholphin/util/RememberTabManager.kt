/*
 * App-wide in-memory memory of the last tab per item, lost when the process ends.
 */
package com.github.solridex.wholphin.util

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tab last chosen on each page with tabs (by the page's item), so that going back to the page
 * shows the same tab again while the app runs.
 */
@Singleton
class RememberTabManager
    @Inject
    constructor() {
        // Keyed by item id; a later save replaces the earlier tab.
        private val tabs = mutableMapOf<UUID, Int>()

        // An item never saved returns default, which is 0 unless given.
        fun getRememberedTab(
            itemId: UUID,
            default: Int = 0,
        ): Int = tabs[itemId] ?: default

        fun saveRememberedTab(
            itemId: UUID,
            tab: Int,
        ) {
            tabs[itemId] = tab
        }
    }
