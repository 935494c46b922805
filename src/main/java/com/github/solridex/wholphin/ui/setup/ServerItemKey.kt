/*
 * Builds a key for each index by passing the index and its item to key.
 */
package com.github.solridex.wholphin.ui.setup

internal class ServerItemKey(
    private val key: (Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
