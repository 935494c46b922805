package com.github.solridex.wholphin.ui

import androidx.compose.ui.unit.dp

/**
 * Card sizes shared by the screens.
 */
object Cards {
    /** Height of a portrait (2:3) card. */
    val height2x3 = 172.dp

    /** Diameter of the server and user circles on the setup screens. */
    val serverUserCircle = 140.dp
}
