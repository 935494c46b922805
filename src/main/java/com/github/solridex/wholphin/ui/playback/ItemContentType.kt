/*
 * Supplies the content type for each list row. It always returns null, so every row shares one
 * type.
 */
package com.github.solridex.wholphin.ui.playback

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
class ItemContentType(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The element is read only for its bounds check, so an out-of-range index throws.
        items[index]
        return null
    }
}
