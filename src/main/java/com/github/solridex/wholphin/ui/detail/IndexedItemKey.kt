/*
 * Builds a lazy list key by passing the index and its entry to key.
 */
package com.github.solridex.wholphin.ui.detail

internal class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
