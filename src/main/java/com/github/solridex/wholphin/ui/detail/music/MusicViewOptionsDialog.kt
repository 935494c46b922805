/*
 * Shows the music view options as a panel on the right edge of the screen and passes each change
 * up to the caller instead of saving it. The preference list is built once, and each entry is
 * drawn by ComposablePreference from the appPreferences argument. A change is applied through the
 * preference setter to that same argument, and the new object goes to onViewOptionsChange. The
 * caller owns the state, so an edit shows up only once the caller recomposes with the updated
 * preferences.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.preferences.ComposablePreference
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * Right-side panel with the music view options. Reuses [getMusicPreferences] and
 * [ComposablePreference].
 */
@Composable
fun MusicViewOptionsDialog(
    appPreferences: AppPreferences,
    onDismissRequest: () -> Unit,
    onViewOptionsChange: (AppPreferences) -> Unit,
    onEnableVisualizer: () -> Unit,
) {
    val context = LocalContext.current
    // The requester is attached to the LazyColumn, and LaunchedEffect(Unit) runs once when the
    // dialog enters composition, so focus moves into the list as it opens.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    val listState = rememberLazyListState()
    // There are no remember keys, so the list is built once per dialog and is not rebuilt on
    // recomposition.
    val prefs = remember { getMusicPreferences() }
    // Turning off usePlatformDefaultWidth lets the panel take the list's own 256dp width rather
    // than the platform dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // The dialog window is reached through the content view's parent; if that cast fails, the
        // window keeps its default centered, dimmed placement.
        val view = LocalView.current
        (view.parent as? DialogWindowProvider)?.window?.apply {
            setGravity(Gravity.END)
            setDimAmount(0f)
        }
        Column {
            Text(
                stringResource(R.string.view_options),
                style = MaterialTheme.typography.titleMedium,
            )
            // Past 380dp of height, the list scrolls within listState rather than growing.
            LazyColumn(
                modifier = Modifier
                    .width(256.dp)
                    .heightIn(max = 380.dp)
                    .focusRequester(focusRequester)
                    .background(
                        MaterialTheme.colorScheme.surfaceColorAtElevation(6.dp),
                        RoundedCornerShape(8.dp),
                    ),
                state = listState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // The cast erases the value type so that getter and setter can be called on any
                // preference, whatever value it holds; it is unchecked.
                items(prefs) { pref ->
                    val preference = pref as AppPreference<AppPreferences, Any>
                    val interactionSource = remember { MutableInteractionSource() }
                    // The value is read from the caller's appPreferences on every recomposition,
                    // so it reflects the latest object passed in.
                    val value = pref.getter(appPreferences)
                    // Turning the visualizer on goes through onEnableVisualizer instead of the setter.
                    if (preference.title == R.string.show_visualizer) {
                        // This branch assumes the visualizer value is a Boolean. Turning it on
                        // calls only onEnableVisualizer, with no setter and no
                        // onViewOptionsChange. Turning it off goes through the setter like any
                        // other entry.
                        ComposablePreference(
                            preference = preference,
                            value = value,
                            onValueChange = { newValue ->
                                if (newValue as Boolean) onEnableVisualizer()
                                else onViewOptionsChange(preference.setter(appPreferences, newValue))
                            },
                            onNavigate = {},
                            modifier = Modifier,
                            interactionSource = interactionSource,
                            onPreferenceResolved = {},
                        )
                    } else {
                        // Navigation and resolution callbacks are no-ops, because these entries
                        // only edit values in place.
                        ComposablePreference(
                            preference = preference,
                            value = value,
                            onValueChange = { newValue ->
                                onViewOptionsChange(preference.setter(appPreferences, newValue))
                            },
                            onNavigate = {},
                            modifier = Modifier,
                            interactionSource = interactionSource,
                            onPreferenceResolved = {},
                        )
                    }
                }
            }
        }
    }
}
