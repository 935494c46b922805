package com.github.solridex.wholphin.ui.components

import androidx.compose.ui.unit.dp

/** Measures shared by the headers of the item pages. */
object HeaderUtils {
    /** The left edge of every header row. */
    val startPadding = 8.dp

    /** The height of a logo drawn in place of the title. */
    val logoHeight = 96.dp
}
