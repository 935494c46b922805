package com.github.solridex.wholphin.ui.setup

internal class ServerItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The items[index] read still throws for an out-of-range index.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but every row shares the same (null) content type
        items[index]
        return null
    }
}
