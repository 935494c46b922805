/*
 * Describes an external player app by display name, optional icon and identifier.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.ui.graphics.ImageBitmap

data class ExternalPlayerApp(
    val name: String,
    val icon: ImageBitmap?,
    val identifier: String,
)
