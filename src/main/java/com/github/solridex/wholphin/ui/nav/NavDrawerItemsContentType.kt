/*
 * Gives each row of the first drawer list the null content type, once the index has been checked
 * against items.
 */
package com.github.solridex.wholphin.ui.nav

class NavDrawerItemsContentType(
    private val items: List<NavDrawerItem>
) : (Int) -> Any? {
    // Items have no content type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items; the content type is always null.
        items[index]
        return null
    }
}
