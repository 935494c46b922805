/*
 * Turns a key function of index and item into a per-index key lookup.
 */
package com.github.solridex.wholphin.ui.detail.music

class AlbumItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
