/*
 * Compact TV buttons that show only an icon until they take focus, then add their title beside it.
 * ExpandableButton holds the shared behaviour and tracks focus through its own interaction source.
 * ExpandableFaButton supplies a Font Awesome glyph as the icon. ExpandablePlayButton supplies a 20
 * dp painter and passes resumePosition to its click handler.
 */
package com.github.solridex.wholphin.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.fontAwesome
import kotlin.time.Duration

/** A button that shows its icon, and its [title] beside it while focused. */
@Composable
private fun ExpandableButton(
    @StringRes title: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: @Composable () -> Unit,
) {
    // Remembered so the focus state survives recomposition. Handing this source to Button is what
    // lets the composable see the button's focus.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    Button(
        onClick = onClick,
        modifier = modifier,
        contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
        interactionSource = interactionSource,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            icon()
            // The title is composed only while focused, so the button's width changes as focus
            // arrives and leaves.
            if (focused) Text(stringResource(title))
        }
    }
}

/** An [ExpandableButton] whose icon is the Font Awesome glyph [iconStringRes]. */
@Composable
fun ExpandableFaButton(
    @StringRes title: Int,
    @StringRes iconStringRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ExpandableButton(title, onClick, modifier) {
    Text(stringResource(iconStringRes), fontFamily = fontAwesome)
}

/** An [ExpandableButton] with the [icon] painter that plays from [resumePosition]. */
@Composable
fun ExpandablePlayButton(
    @StringRes title: Int,
    resumePosition: Duration,
    icon: Painter,
    onClick: (Duration) -> Unit,
    modifier: Modifier = Modifier,
) = ExpandableButton(title, { onClick(resumePosition) }, modifier) {
    Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
}
