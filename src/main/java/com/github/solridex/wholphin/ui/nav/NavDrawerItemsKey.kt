/*
 * Turns a key function that takes both index and item into the index-only key lookup that a lazy
 * list calls.
 */
package com.github.solridex.wholphin.ui.nav

/**
 * Lazy list key for the row at index; throws if index is outside items.
 */
class NavDrawerItemsKey(
    private val key: (Int, NavDrawerItem) -> Any,
    private val items: List<NavDrawerItem>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = key(index, items[index])
}
