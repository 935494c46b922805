/*
 * Builds each chapter row's key by passing both the index and the element to the given key
 * function.
 */
package com.github.solridex.wholphin.ui.playback

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
class ChapterItemKeys(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}
