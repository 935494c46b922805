/*
 * Maps a row index to a content type; every entry yields null.
 */
package com.github.solridex.wholphin.ui.detail

internal class IndexedItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
