/*
 * Renders a scrollable, animated list of subtitle preference groups and sends each edit back
 * through a suspend callback. Each group contributes a header item, then its fixed preferences,
 * then the preferences of every conditional block whose condition holds for the current
 * preferences. Each row reports when it gains focus into a saved (group, row) pair. That pair
 * decides which row carries the single shared focus requester, so the same row can take focus
 * again when the content is recreated. The reset row builds fresh defaults. Every other row
 * validates the new value first, shows a toast if it is invalid, and otherwise applies the setter
 * and forwards the result from a coroutine.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.SubtitlePreferences
import com.github.solridex.wholphin.preferences.resetSubtitles
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.preferences.ClickPreference
import com.github.solridex.wholphin.ui.preferences.ComposablePreference
import com.github.solridex.wholphin.ui.preferences.PreferenceGroup
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.ExceptionHandler
import kotlinx.coroutines.launch

/**
 * The unchecked cast suppressed here is the cast of each non-reset preference to
 * AppPreference<SubtitlePreferences, Any>, so ComposablePreference can receive a value of any
 * type. onFocus defaults to doing nothing.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun SubtitlePreferencesContent(
    title: String,
    preferences: SubtitlePreferences,
    preferenceGroups: List<PreferenceGroup<SubtitlePreferences>>,
    onPreferenceChange: suspend (SubtitlePreferences) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
    onFocus: (groupIndex: Int, prefIndex: Int) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Holds the group index and the row's position within that group's combined list, not the
    // LazyColumn item index. It starts at (0, 0), the first row of the first group, and survives
    // recreation because it is saveable.
    var focusedIndex by rememberSaveable { mutableStateOf(0 to 0) }

    val listState = rememberLazyListState()
    // Starts false and flips to true after the first composition, so AnimatedVisibility plays the
    // enter transition instead of appearing already visible.
    var showContent by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { showContent = true }

    // The lambda receives the full width, so content 400px wide starts 200px to the right while
    // fading in. The exit slides back out by the same half width.
    val enterTransition = fadeIn() + slideInHorizontally(initialOffsetX = { it / 2 })
    val exitTransition = fadeOut() + slideOutHorizontally(targetOffsetX = { it / 2 })

    AnimatedVisibility(
        visible = showContent,
        modifier = modifier,
        enter = enterTransition,
        exit = exitTransition,
    ) {
        // Runs once the animated content enters composition. The request targets whichever row
        // currently has the focus requester attached, which is the row that matches focusedIndex.
        LaunchedEffect(Unit) {
            focusRequester.tryRequestFocus()
        }
        LazyColumn(
            modifier =
                Modifier
                    .background(
                        MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
                    ),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
            state = listState,
            contentPadding = PaddingValues(16.dp),
        ) {
            // Keeps the screen title pinned at the top while the rows scroll beneath it.
            stickyHeader {
                Text(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }
            // The lambda index is the group index that is stored in focusedIndex and passed to
            // onFocus.
            preferenceGroups.forEachIndexed { index, group ->
                item {
                    Text(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 4.dp),
                        text = stringResource(group.title),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                // Conditions are evaluated against the preferences passed in. When a change comes
                // back as new preferences on recomposition, conditional rows appear or disappear.
                val conditionalPrefs =
                    group.conditionalPreferences.filter {
                        it.condition.invoke(
                            preferences,
                        )
                    }
                // Fixed rows come first and conditional rows follow. A group with 3 fixed rows and
                // one passing block of 2 rows gets positions 0 to 4, with the conditional rows at
                // 3 and 4. A row's position can therefore shift when an earlier condition changes.
                val allPrefs = group.preferences +
                    conditionalPrefs.flatMap { it.preferences }
                allPrefs.forEachIndexed { prefInnerIndex, pref ->
                    item {
                        // This source is shared with the preference composable below, so the focus
                        // state collected here reflects that row.
                        val interactionSource = remember { MutableInteractionSource() }
                        val focused = interactionSource.collectIsFocusedAsState().value
                        // Restarts whenever focus changes, but only acts when the row gains focus.
                        // Losing focus leaves the saved pair unchanged.
                        LaunchedEffect(focused) {
                            if (focused) {
                                focusedIndex = index to prefInnerIndex
                                onFocus(index, prefInnerIndex)
                            }
                        }
                        when (pref) {
                            // The reset row is matched by equality with SubtitleSettings.reset. It
                            // ignores the current values.
                            SubtitleSettings.reset -> {
                                ClickPreference(
                                    title = stringResource(pref.title),
                                    onClick = {
                                        scope.launch(ExceptionHandler()) {
                                            // Starts from an empty builder and applies
                                            // resetSubtitles. Nothing from the current preferences
                                            // is carried over.
                                            val updated =
                                                SubtitlePreferences
                                                    .newBuilder()
                                                    .apply { resetSubtitles() }
                                                    .build()
                                            onPreferenceChange.invoke(updated)
                                        }
                                    },
                                    interactionSource = interactionSource,
                                )
                            }

                            else -> {
                                // The value is read from the current preferences on every
                                // recomposition, so the row shows the latest value.
                                val value = pref.getter(preferences)
                                // Only the row whose group and position both match focusedIndex
                                // receives the focus requester modifier. Every other row gets a
                                // plain Modifier.
                                ComposablePreference(
                                    preference = (pref as AppPreference<SubtitlePreferences, Any>),
                                    value = value,
                                    onValueChange = { newValue ->
                                        when (val result = pref.validate(newValue)) {
                                            is PreferenceValidation.Invalid -> {
                                                // An invalid value only shows the message.
                                                // onPreferenceChange is not called, so the stored
                                                // preferences stay as they were.
                                                Toast
                                                    .makeText(
                                                        context,
                                                        result.message,
                                                        Toast.LENGTH_SHORT,
                                                    ).show()
                                            }

                                            PreferenceValidation.Valid -> {
                                                // The scope comes from rememberCoroutineScope, so
                                                // pending updates are cancelled if this content
                                                // leaves composition.
                                                scope.launch(ExceptionHandler()) {
                                                    val updated =
                                                        pref.setter.invoke(preferences, newValue)
                                                    onPreferenceChange.invoke(updated)
                                                }
                                            }
                                        }
                                    },
                                    navigateTo = viewModel.navigationManager::navigateTo,
                                    modifier =
                                        Modifier.ifElse(
                                            focusedIndex.first == index &&
                                                focusedIndex.second == prefInnerIndex,
                                            Modifier.focusRequester(focusRequester),
                                        ),
                                    interactionSource = interactionSource,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
