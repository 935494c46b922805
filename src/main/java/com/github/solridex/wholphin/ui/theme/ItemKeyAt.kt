package com.github.solridex.wholphin.ui.theme

/** Maps a grid index to the key of the item at that position. */
class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    /**
     * The key comes from the item itself, not its position; an index outside items throws.
     */
    override fun invoke(index: Int) = key.invoke(items[index])
}
