package com.github.solridex.wholphin.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.github.solridex.wholphin.R

/**
 * No content description, so screen readers skip the icon; whatever hosts it has to provide the
 * label. Red at 80% alpha.
 */
internal val DeleteIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = null,
        tint = Color.Red.copy(alpha = 0.8f))
}

internal val SecondDeleteIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = null,
        tint = Color.Red.copy(alpha = 0.8f))
}

/**
 * The AnimatedVisibilityScope receiver means this can only be invoked from inside
 * AnimatedVisibility content.
 */
internal val FilterTitle: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.filter),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Buttons stack top to bottom in call order, aligned to the start edge; their click lambdas do
 * nothing.
 */
internal val FilterButtonColumn: @Composable (() -> Unit) = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ExpandableFilterButton(2, {})
        ExpandableFilterButton(0, {})
    }
}
