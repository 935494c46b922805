package com.github.solridex.wholphin.ui.detail.music

class AlbumItemContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // Items share a single, unspecified content type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items.
        items[index]
        return null
    }
}
