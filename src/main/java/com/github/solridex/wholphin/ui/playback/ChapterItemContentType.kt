/*
 * Supplies the content type for each chapter row. It always returns null, so all rows share one
 * type.
 */
package com.github.solridex.wholphin.ui.playback

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
class ChapterItemContentType(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The element is read only for its bounds check, so an out-of-range index still throws.
        items[index]
        return null
    }
}
