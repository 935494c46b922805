/*
 * Gives every index a null content type; an out-of-range index still throws.
 */
package com.github.solridex.wholphin.ui.data

internal class ItemsIndexedContentType3(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
