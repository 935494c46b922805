/*
 * Draws one key/value line of a table as a Row, with the key and value cells sized by weight and
 * sharing one text style. One interaction source feeds both the click or focus modifier and the
 * background color, so a focused row is tinted. A TableRow holds the two cell lambdas and an
 * optional click handler, and that handler is what makes the row clickable instead of only
 * focusable.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ProvideTextStyle

import com.github.solridex.wholphin.ui.ifElse

/**
 * A table row with a key and value cell
 */
@Composable
fun TableRowComposable(
    row: TableRow,
    modifier: Modifier = Modifier,
    keyWeight: Float = .3f,
    valueWeight: Float = .7f,
    focusable: Boolean = true,
    textStyle: TextStyle =
        MaterialTheme.typography.bodyLarge.copy(
            color = MaterialTheme.colorScheme.onBackground,
        ),
) {
    // This one source is passed to both clickable and focusable below, so focus changes reach
    // isFocused whichever modifier is applied.
    val source = remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    // Clickable rows get a stronger highlight when focused than plain focusable ones
    val backgroundColor =
        when {
            isFocused && row.onClick != null -> MaterialTheme.colorScheme.border.copy(alpha = .75f)
            isFocused -> MaterialTheme.colorScheme.onBackground.copy(alpha = .25f)
            else -> Color.Unspecified
        }
    val backgroundModifier =
        modifier
            .background(backgroundColor)
    val indication = LocalIndication.current
    // TableRow is a data class, so this wrapper is rebuilt only when the row stops comparing
    // equal, for example when it gets a new onClick instance.
    val onClick = remember<() -> Unit>(row) { { row.onClick?.invoke() } }
    // clickable is always enabled here, so the focusable flag has no effect on it.
    val rowModifier =
        backgroundModifier.ifElse(
            row.onClick != null,
            Modifier.Companion.clickable(
                interactionSource = source,
                indication = indication,
                enabled = true,
                onClick = onClick,
            ),
            Modifier.Companion.focusable(enabled = focusable, interactionSource = source),
        )
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.Top,
    ) {
        // Weights are relative, so the defaults give the key 30% of the width and the value 70%;
        // weights of 1 and 2 would split it one third to two thirds.
        val keyWeightModifier = Modifier.Companion.weight(keyWeight)
        val valueWeightModifier = Modifier.Companion.weight(valueWeight)
        ProvideTextStyle(textStyle) {
            // Each cell receives the 4.dp padding as a modifier, and the padding only shows if the
            // cell applies it.
            Box(keyWeightModifier) { row.key(this, Modifier.padding(4.dp)) }
            Box(valueWeightModifier) { row.value(this, Modifier.padding(4.dp)) }
        }
    }
}

/**
 * A row of a table: its key and value cells, each drawn in a box with the modifier given, and
 * what a click does, if anything.
 */
data class TableRow(
    val key: @Composable BoxScope.(Modifier) -> Unit,
    val value: @Composable BoxScope.(Modifier) -> Unit,
    val onClick: (() -> Unit)? = null,
)
