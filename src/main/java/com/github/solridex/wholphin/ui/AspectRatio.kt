package com.github.solridex.wholphin.ui

/** The shape of a card's image, width to height: a poster ([TALL]) or a still ([WIDE]). */
enum class AspectRatio(
    val ratio: Float,
) {
    TALL(2f / 3f),
    WIDE(16f / 9f),
}
