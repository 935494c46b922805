/*
 * Draws a check glyph from the icon font centred on a filled circle. The circle takes its size
 * from the modifier, 24dp by default. The border-coloured fill and surface-coloured glyph match
 * the unplayed-count pill in ItemCardImage, where this icon takes the badge's place.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.fontAwesome

/** The mark of a played item: a check on a round badge in the theme's border colour. */
@Composable
fun WatchedIcon(modifier: Modifier = Modifier.size(24.dp)) {
    // The background follows the caller's modifier, so the caller's size sets the circle. A
    // modifier with no size lets the circle shrink to the glyph.
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.border, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The glyph stays at 14sp whatever the circle's size.
        Text(
            text = stringResource(R.string.fa_check),
            color = MaterialTheme.colorScheme.surface,
            fontFamily = fontAwesome,
            fontSize = 14.sp,
        )
    }
}
