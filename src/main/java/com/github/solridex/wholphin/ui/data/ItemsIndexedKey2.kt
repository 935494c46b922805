/*
 * Builds each entry's key by passing its index and its item to key.
 */
package com.github.solridex.wholphin.ui.data

internal class ItemsIndexedKey2(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
