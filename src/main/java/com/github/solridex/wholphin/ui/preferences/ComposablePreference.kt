/*
 * Renders one app preference as the right control for its kind. The when on the preference's class
 * chooses a switch, a slider, a multi-choice list, a text entry dialog, a navigation row, or an
 * enum choice dialog. Value changes from every branch go through onChange, so the caller hears
 * onPreferenceResolved after each one. The navigation row changes no value and never calls it. The
 * caller must pass a value of the type the kind expects, because each branch casts it without
 * checking.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppChoicePreference
import com.github.solridex.wholphin.preferences.AppDestinationPreference
import com.github.solridex.wholphin.preferences.AppMultiChoicePreference
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppSliderPreference
import com.github.solridex.wholphin.preferences.AppStringPreference
import com.github.solridex.wholphin.preferences.AppSwitchPreference
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.theme.ThemeExample

/**
 * The control for [preference] by its kind: a switch, a slider, or a choice that opens a dialog of
 * the possible values (the constants of the value's enum). A destination entry opens its page through
 * [onNavigate] ([navigateTo] by default); [onPreferenceResolved] follows each value handed to [onValueChange].
 */
@Composable
fun <Pref> ComposablePreference(
    preference: AppPreference<Pref, Any>,
    value: Any?,
    onValueChange: (Any) -> Unit,
    modifier: Modifier = Modifier,
    navigateTo: (Destination) -> Unit = {},
    onNavigate: (Destination) -> Unit = navigateTo,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onPreferenceResolved: () -> Unit = {},
) {
    // preference.title is a string resource id that is resolved here once, and every branch shows
    // this text.
    val title = stringResource(preference.title)
    // Each new value is handed on, then the caller hears that the preference has its value.
    val onChange: (Any) -> Unit = {
        onValueChange(it)
        onPreferenceResolved()
    }
    // The first matching branch wins. A preference that matches none of these classes renders
    // nothing.
    when (preference) {
        is AppSwitchPreference<*> ->
            SwitchPreference(
                title = title,
                value = value as Boolean,
                onClick = onChange,
                modifier = modifier,
                primaryText = stringResource(R.string.enabled),
                secondaryText = stringResource(R.string.disabled),
                interactionSource = interactionSource,
            )

        is AppSliderPreference<*> ->
            SliderPreference(
                title = title,
                pref = preference,
                value = value as Long,
                onValueChange = onChange,
                modifier = modifier,
                description = preference.summarizer?.invoke(LocalContext.current, value),
                interactionSource = interactionSource,
            )

        is AppMultiChoicePreference<*, *> -> {
            // The summary joins the selected values' toString forms with ", ". An empty list gives
            // an empty summary.
            val selected = (value as List<*>)
            MultiChoicePreference(
                title = title,
                summary = selected.joinToString(),
                possibleValues = preference.possibleValues,
                selectedValues = selected.toSet(),
                onValueChange = onChange,
                modifier = modifier,
                interactionSource = interactionSource,
            )
        }

        is AppStringPreference<*> -> {
            // The open flag is remembered at this place in the composition, so each string
            // preference row keeps its own dialog state.
            var showDialog by remember { mutableStateOf(false) }
            ClickPreference(
                title = title,
                onClick = { showDialog = true },
                modifier = modifier,
                summary = value as String?,
                interactionSource = interactionSource,
            )
            if (showDialog) {
                // Saving hands the text to onChange and then closes the dialog. A dismiss closes
                // it without changing anything.
                StringInputDialog(
                    input = StringInput(title, value, confirmDiscard = true),
                    onSave = {
                        onChange(it)
                        showDialog = false
                    },
                    onDismissRequest = { showDialog = false },
                )
            }
        }

        is AppDestinationPreference<*> ->
            ClickPreference(
                title = title,
                onClick = { onNavigate(preference.destination) },
                modifier = modifier,
                interactionSource = interactionSource,
            )

        is AppChoicePreference<*, *> -> {
            // Like the string branch, the row stays the same while the open flag decides whether
            // the dialog is shown.
            var showDialog by remember { mutableStateOf(false) }
            ClickPreference(
                title = title,
                onClick = { showDialog = true },
                modifier = modifier,
                summary = value?.toString(),
                interactionSource = interactionSource,
            )
            // The dialog needs the current value to find the enum's class, so a null or non-enum
            // value never opens it, even after a click.
            if (showDialog && value is Enum<*>) {
                // The choices are every constant of the value's enum in declaration order, minus
                // any constant named UNRECOGNIZED.
                val choices = value.declaringJavaClass.enumConstants.filter { it.name != "UNRECOGNIZED" }
                DialogPopup(
                    showDialog = true,
                    title = title,
                    dialogItems = choices.map { DialogItem({ if (it is AppThemeColors) ThemeExample(it) else Text(it.name) }, { onChange(it) }) },
                    onDismissRequest = { showDialog = false },
                )
            }
        }
    }
}
