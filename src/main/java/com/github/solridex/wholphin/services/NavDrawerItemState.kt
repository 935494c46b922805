package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.ui.nav.NavDrawerItem

/**
 * The drawer's entries for the current user: [items] are shown, [moreItems] (the unpinned ones)
 * only when "more" is expanded. Discover shows only when [discoverEnabled].
 */
data class NavDrawerItemState(
    val items: List<NavDrawerItem>,
    val moreItems: List<NavDrawerItem>,
    val discoverEnabled: Boolean,
)
