package com.github.solridex.wholphin.ui.theme

/** Maps a grid index to the content type of the item at that position. */
class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * The lambda may return null for items without a content type.
     */
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
