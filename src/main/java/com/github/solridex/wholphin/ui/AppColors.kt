/*
 * Holds constant colours and the icon font family for the UI. None of it holds state, so callers
 * read the values directly wherever they draw.
 */
package com.github.solridex.wholphin.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.github.solridex.wholphin.R

/**
 * Fixed colours of the app, beside the theme's scheme: see-through blacks behind buttons drawn
 * over images, and the Discover cards' colours for movies, series, people and ratings.
 */
object AppColors {
    /**
     * The alpha is the share of the black that covers what lies behind it. At 0.25 most of an
     * image still shows through, while 0.5 darkens it more, as under the title strip in
     * ItemCardImage.
     */
    val transparentBlack25 = Color.Black.copy(alpha = .25f)
    val transparentBlack50 = Color.Black.copy(alpha = .5f)

    object Discover {
        // These are ARGB literals with a full FF alpha, so the Discover colours are always opaque.
        val blue = Color(0xFF2B6CD8)
        val purple = Color(0xFF7A3FC4)
        val green = Color(0xFF2E9E5B)
        val yellow = Color(0xFFE8B923)
    }
}

/** The icon font: its glyphs are the `fa_` strings. */
val fontAwesome = FontFamily(Font(R.font.fontawesome))
