/*
 * Defines shared star colours and a button size, plus a small row that shows a rating as a tinted
 * star followed by its text, 4 dp apart and centred vertically.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.Text

/** The gold of a star that stands for a rating. */
val FilledStarColor = Color(0xFFFFC107)

/** The dark grey of a star on a light, focused background. */
val EmptyStarColor = Color(0xFF424242)

/** The smallest width and height of a round icon button. */
val minButtonSize = 40.dp

/** A rating as one star in [color] followed by the [rating]'s text, e.g. "7+". */
@Composable
fun SimpleStarRating(
    rating: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The caller picks the colour, so the same row serves FilledStarColor or, on a focused
    // background, EmptyStarColor.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // No content description, because the text beside the star carries the rating.
        Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = color)
        Text(rating)
    }
}
