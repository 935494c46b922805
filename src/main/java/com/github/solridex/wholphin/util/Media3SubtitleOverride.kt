/*
 * Sets the outline width of Media3 subtitle painters by reflection on private fields. If a field
 * or child is missing, this does nothing but log.
 */
package com.github.solridex.wholphin.util

import androidx.media3.ui.SubtitleView
import timber.log.Timber

/**
 * Media3's SubtitleView draws the edge of subtitles at a width of its own, with no setting for it;
 * this gives the painters of the view's cues [edgeSize] (pixels) instead. Apply it after setting
 * the cues, which makes the painters.
 */
data class Media3SubtitleOverride(
    val edgeSize: Float,
) {
    fun apply(view: SubtitleView) {
        try {
            // The first child is taken as the view that owns the cue painters; with no child,
            // there is nothing to change.
            val output = view.getChildAt(0) ?: return
            // The private painters list is read by reflection; null entries are skipped below.
            val painters = output.javaClass.getDeclaredField("painters").apply { isAccessible = true }.get(output) as List<*>
            painters.filterNotNull().forEach { painter ->
                painter.javaClass.getDeclaredField("outlineWidth").apply { isAccessible = true }.setFloat(painter, edgeSize)
            }
        } catch (e: ReflectiveOperationException) {
            // Only reflection failures are caught and logged; the subtitles then keep Media3's own
            // edge width.
            Timber.w(e, "Could not set the subtitle edge size")
        }
    }
}
