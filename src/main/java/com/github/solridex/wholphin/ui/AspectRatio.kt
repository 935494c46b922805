/*
 * Each constant holds width divided by height: TALL is about 0.667, so an image 120dp wide is
 * 180dp high.
 */
package com.github.solridex.wholphin.ui

/** The shape of a card's image, width to height: a poster ([TALL]), a still ([WIDE]) or a cover ([SQUARE]). */
enum class AspectRatio(
    val ratio: Float,
) {
    TALL(2f / 3f),
    WIDE(16f / 9f),
    SQUARE(1f),
}
