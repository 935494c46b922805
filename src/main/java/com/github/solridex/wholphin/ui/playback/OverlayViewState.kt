/*
 * The two parts the playback overlay can switch between.
 */
package com.github.solridex.wholphin.ui.playback

/** Which part of the overlay shows with the controls: the controller, or the chapters row. */
enum class OverlayViewState {
    CONTROLLER,
    CHAPTERS,
}
