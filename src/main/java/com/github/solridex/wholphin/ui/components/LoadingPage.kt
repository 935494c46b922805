/*
 * Fills all the space it is given and centres a CircularProgress in it, so a page can show this
 * while its content loads.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** What a page shows while its data loads: a spinner in its middle. */
@Composable
fun LoadingPage(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgress()
    }
}
