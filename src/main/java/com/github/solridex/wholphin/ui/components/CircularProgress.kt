/*
 * Draws an indeterminate Material 3 spinner in the TV theme's border colour, sized and placed by
 * the caller's modifier.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.MaterialTheme

/**
 * An indeterminate spinner in the theme's border colour.
 */
@Composable
fun CircularProgress(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colorScheme.border,
    )
}
