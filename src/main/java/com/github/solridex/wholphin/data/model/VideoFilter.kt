package com.github.solridex.wholphin.data.model

/**
 * Picture adjustments. Percent values are neutral at 100, the others at 0.
 */
data class VideoFilter(
    val rotation: Int = 0,
    val brightness: Int = 100,
    val contrast: Int = 100,
    val saturation: Int = 100,
    val hue: Int = 0,
    val red: Int = 100,
    val green: Int = 100,
    val blue: Int = 100,
    val blur: Int = 0,
) {
    /** True when any value differs from the neutral one, so that there is something to apply or keep. */
    fun hasImageFilter(): Boolean = this != VideoFilter()
}
