/*
 * Shows a clickable preference row that opens a dialog listing every possible value with a switch,
 * so the user can toggle any subset. The chosen values live in local snapshot state. Each toggle
 * updates that state and at once reports the whole current selection through onValueChange, with
 * no confirm step. A nullable DialogParams state drives the dialog: the row's click fills it, and
 * dismissing clears it.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Switch
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup

/**
 * A preference that opens a dialog where any number of the possible values can be toggled on or off
 */
@Composable
fun <T> MultiChoicePreference(
    title: String,
    summary: String?,
    possibleValues: List<T>,
    selectedValues: Set<T>,
    onValueChange: (List<T>) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    valueDisplay: @Composable ((index: Int, value: T) -> Unit) = { _, v ->
        Text(
            text = v.toString(),
            style = MaterialTheme.typography.bodyMedium,
        )
    },
) {
    // Seeded from selectedValues only on first composition, because remember has no key; later
    // changes to that parameter are not copied in, so this set is what the dialog reads while the
    // row stays composed.
    val selected = remember { mutableStateSetOf<T>().apply { addAll(selectedValues) } }
    // Flips one value's membership and then reports the full selection; for example, with A
    // selected, clicking B leaves A and B selected and passes a list holding both.
    val onItemClick: (T) -> Unit =
        remember(onValueChange) {
            { item: T ->
                if (selected.contains(item)) {
                    selected.remove(item)
                } else {
                    selected.add(item)
                }
                onValueChange(selected.toList())
            }
        }
    var showDialog by remember { mutableStateOf<DialogParams?>(null) }

    // Builds the dialog items when the row is clicked; each switch reads selected while it
    // composes, so it shows toggles made while the dialog stays open.
    val onClick: () -> Unit =
        remember(possibleValues, valueDisplay, onItemClick, title) {
            {
                val dialogItems =
                    possibleValues.mapIndexed { index, value ->
                        DialogItem(
                            headlineContent = {
                                valueDisplay(index, value)
                            },
                            onClick = {
                                onItemClick(value)
                            },
                            trailingContent = {
                                Switch(
                                    checked =
                                        selected.contains(value),
                                    onCheckedChange =
                                        remember(onItemClick, value) {
                                            { _: Boolean ->
                                                onItemClick(value)
                                            }
                                        },
                                )
                            },
                        )
                    }
                // Setting non-null params makes the AnimatedVisibility below show the dialog.
                showDialog =
                    DialogParams(
                        title = title,
                        items = dialogItems,
                        fromLongClick = false,
                    )
            }
        }
    ClickPreference(
        title = title,
        onClick = onClick,
        modifier = modifier,
        summary = summary,
        interactionSource = interactionSource,
    )
    // dismissOnClick is false so the dialog stays open across several toggles; dismissing sets the
    // state back to null, which hides it.
    AnimatedVisibility(showDialog != null) {
        showDialog?.let { params ->
            DialogPopup(
                showDialog = true,
                title = params.title,
                dialogItems = params.items,
                onDismissRequest = remember { { showDialog = null } },
                dismissOnClick = false,
                waitToLoad = false,
            )
        }
    }
}
