/*
 * Draws a titled list of choices in a dialog window for TV. DialogItem holds each choice's
 * composable parts and action, with two constructors for the common text-plus-icon rows. While
 * showDialog is false, DialogPopup composes nothing. Otherwise it lists the items in a lazy column
 * and keeps them disabled for 300 ms when waitToLoad is set. After an item's action it asks the
 * caller to dismiss, unless dismissOnClick is off.
 */
package com.github.solridex.wholphin.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import kotlinx.coroutines.delay

/**
 * One choice of a [DialogPopup]: its headline, optional leading and trailing content, and the
 * action run when it is clicked.
 */
class DialogItem(
    val headlineContent: @Composable () -> Unit,
    val onClick: () -> Unit,
    val leadingContent: (@Composable () -> Unit)? = null,
    val trailingContent: (@Composable () -> Unit)? = null,
) {
    /** A text item led by an icon glyph given as a string resource. */
    constructor(
        text: String,
        @StringRes iconStringRes: Int,
        onClick: () -> Unit,
    ) : this(
        headlineContent = { Text(text) },
        onClick = onClick,
        leadingContent = { Text(stringResource(iconStringRes)) },
    )

    /** A text item led by a tinted icon. */
    constructor(
        text: String,
        icon: ImageVector,
        tint: Color,
        onClick: () -> Unit,
    ) : this(
        headlineContent = { Text(text) },
        onClick = onClick,
        leadingContent = { Icon(imageVector = icon, contentDescription = null, tint = tint) },
    )
}

/**
 * A dialog that lists [dialogItems] under a title. With [dismissOnClick], a click on an item also
 * dismisses the dialog. With [waitToLoad], the items take clicks only after a short moment, so
 * the release of the long press that opened the dialog does not click the first item.
 */
@Composable
fun DialogPopup(
    showDialog: Boolean,
    title: String,
    dialogItems: List<DialogItem>,
    onDismissRequest: () -> Unit,
    dismissOnClick: Boolean = true,
    waitToLoad: Boolean = false,
    properties: DialogProperties = DialogProperties(),
    elevation: Dp = 3.dp,
) {
    // This returns before remember, so the ready flag is forgotten when the dialog hides. Each new
    // showing then starts its wait again.
    if (!showDialog) return
    // Starts true when no wait is asked for, so the items are enabled from the first frame.
    var ready by remember { mutableStateOf(!waitToLoad) }
    if (!ready) {
        // Keyed on Unit, the timer runs once per showing. After 300 ms ready flips, the items
        // recompose enabled, and this branch is no longer composed. If the dialog hides first, the
        // effect is cancelled with it.
        LaunchedEffect(Unit) {
            delay(300)
            ready = true
        }
    }
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The width stays between 240 and 480 dp. The shadow and the background use the same 12 dp
        // shape so their corners line up.
        Column(
            modifier =
                Modifier
                    .widthIn(min = 240.dp, max = 480.dp)
                    .shadow(elevation, RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                    .padding(16.dp),
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            LazyColumn {
                // A click runs the item's action before onDismissRequest. While ready is false the
                // row is disabled, so clicks from the releasing long press are ignored.
                items(dialogItems) { item ->
                    ListItem(
                        selected = false,
                        enabled = ready,
                        onClick = {
                            item.onClick()
                            if (dismissOnClick) onDismissRequest()
                        },
                        headlineContent = item.headlineContent,
                        leadingContent = item.leadingContent?.let { content -> { content() } },
                        trailingContent = item.trailingContent,
                    )
                }
            }
        }
    }
}
