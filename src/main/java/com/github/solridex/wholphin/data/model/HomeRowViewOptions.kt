package com.github.solridex.wholphin.data.model

import com.github.solridex.wholphin.ui.AspectRatio

/**
 * How a row of cards shows: image height, titles under the cards, an episode named by its series
 * ([useSeries]) or by itself, and the image's shape.
 */
data class HomeRowViewOptions(
    val heightDp: Int = 172,
    val showTitle: Boolean = true,
    val useSeries: Boolean = true,
    val aspectRatio: AspectRatio = AspectRatio.TALL,
)
