/*
 * Renders a gallery of the app's own UI components under each recognized color theme so their look
 * can be compared. ThemePreview lays out one grid cell per AppThemeColors value except
 * UNRECOGNIZED, two per row, and hands each value to ThemeExample. ThemeExample applies that theme
 * through WholphinTheme, then draws cards, preference rows, navigation items, playback buttons and
 * list items with empty callbacks, so nothing in it changes state. In most of the component pairs
 * one copy takes a single remembered interaction source shared across the whole panel and the
 * other keeps its own, so the two renderings sit side by side.
 */
package com.github.solridex.wholphin.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.cards.WatchedIcon
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.ui.nav.NavItem
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackButton
import com.github.solridex.wholphin.ui.preferences.SliderPreference
import com.github.solridex.wholphin.ui.preferences.SwitchPreference

/**
 * Grid of the selectable themes; the surrounding Column only fixes top-start placement and adds no
 * layout of its own.
 */
@Composable
private fun ThemePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fixed(2) always puts two themes per row regardless of width; with, for example, seven
        // themes the grid has four rows and the last row holds one cell.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // UNRECOGNIZED is filtered out so only the named values get cells; the rest keep enum
            // declaration order, which is the order entries returns.
            val values =
                AppThemeColors.entries.filter { it != AppThemeColors.UNRECOGNIZED }

            // Without a key function the cells are keyed by position, so each cell's identity
            // follows the filtered list's order.
            items(values) { theme ->
                ThemeExample(theme)
            }
        }
    }
}

/**
 * Draws one sample panel for a single theme. Everything inside reads its colors from
 * MaterialTheme, so it shows the given theme only because all of it is nested inside the
 * WholphinTheme call below.
 */
@Composable
internal fun ThemeExample(theme: AppThemeColors) {
    // remember keeps one PreviewInteractionSource instance across recompositions; it is passed to
    // one copy in most component pairs, so all those copies observe the same source.
    val interactionSource = remember { PreviewInteractionSource() }

    WholphinTheme(appThemeColors = theme) {
        // Placed inside WholphinTheme so colorScheme here is the chosen theme's scheme; without
        // it, Text and icons that use the ambient content color would take whatever value was
        // provided further up instead of onSurface.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            Column(
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is the enum constant's name from toString and is drawn in fixed white
                // rather than a theme color, so it ignores the content color provided above.
                Text(
                    text = theme.toString(),
                    color = Color.White,
                )
                // This inner column spaces the component rows 8dp apart; the outer column only
                // adds the label above them.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // fillMaxWidth with SpaceEvenly spreads the icon and the two cards across the
                    // whole cell with equal gaps between and around them.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        WatchedIcon()
                        // Arguments before onClick are positional and follow SeasonCard's
                        // parameter order; this copy uses a 2:3 portrait ratio and the shared
                        // interactionSource.
                        SeasonCard(
                            "Card",
                            "2025",
                            "N/A",
                            "abc",
                            true,
                            true,
                            2,
                            50.0,
                            2,
                            onClick = {},
                            onLongClick = {},
                            imageHeight = 120.dp,
                            interactionSource = interactionSource,
                            showImageOverlay = true,
                            aspectRatio = 2f / 3f,
                        )
                        // Differs from the first card in its label, its fifth argument (false),
                        // the numbers 0.0 and 0 in place of 50.0 and 2, and a square aspectRatio;
                        // it keeps its own default interaction state.
                        SeasonCard(
                            "Watched",
                            "2025",
                            "N/A",
                            "abc",
                            false,
                            true,
                            2,
                            0.0,
                            0,
                            onClick = {},
                            onLongClick = {},
                            imageHeight = 120.dp,
                            showImageOverlay = true,
                            aspectRatio = 1f,
                        )
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) on both sliders in this Row gives each half of the width left
                        // after the 16dp gap. The value, description and no-op onValueChange are
                        // fixed, so the slider cannot move in this panel.
                        SliderPreference(
                            title = "Slider",
                            modifier = Modifier.weight(1f),
                            pref = AppPreference.AutoPlayNextDelay,
                            value = 30L,
                            onValueChange = {},
                            description = "5 seconds",
                        )
                        // Same slider as the left one, but fed the shared interactionSource.
                        SliderPreference(
                            title = "Slider",
                            modifier = Modifier.weight(1f),
                            pref = AppPreference.AutoPlayNextDelay,
                            value = 30L,
                            onValueChange = {},
                            description = "5 seconds",
                            interactionSource = interactionSource,
                        )
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Switches come in an off row (value false) and an on row (value true),
                        // each pairing a default copy with a shared-source copy; onClick does
                        // nothing, so value never flips.
                        SwitchPreference(
                            modifier = Modifier.weight(1f),
                            title = "Switch",
                            value = false,
                            onClick = {},
                            primaryText = "Enabled",
                            secondaryText = "Disabled",
                        )
                        SwitchPreference(
                            modifier = Modifier.weight(1f),
                            title = "Switch",
                            value = false,
                            onClick = {},
                            primaryText = "Enabled",
                            secondaryText = "Disabled",
                            interactionSource = interactionSource,
                        )
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The on state of the same pair, so both switch renderings appear under
                        // every theme.
                        SwitchPreference(
                            modifier = Modifier.weight(1f),
                            title = "Switch",
                            value = true,
                            onClick = {},
                            primaryText = "Enabled",
                            secondaryText = "Disabled",
                        )
                        SwitchPreference(
                            modifier = Modifier.weight(1f),
                            title = "Switch",
                            value = true,
                            onClick = {},
                            primaryText = "Enabled",
                            secondaryText = "Disabled",
                            interactionSource = interactionSource,
                        )
                    }
                    // NavItem needs a NavigationDrawerScope receiver
                    with(NavScope(true)) {
                        // Nav item rows sit on surfaceColorAtElevation(1.dp), the surface color
                        // adjusted for one dp of tonal elevation, so the items are judged against
                        // that shade rather than the panel background.
                        Row(
                            modifier = Modifier.background(
                                MaterialTheme.colorScheme.surfaceColorAtElevation(
                                    1.dp
                                )
                            ),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Unselected item with the drawer closed; the next copy is identical
                            // apart from the shared interactionSource.
                            NavItem(
                                icon = NavDrawerItem.Favorites,
                                selected = false,
                                drawerOpen = false,
                                enabled = true,
                                onClick = {},
                                modifier = Modifier,
                            )
                            NavItem(
                                icon = NavDrawerItem.Favorites,
                                selected = false,
                                drawerOpen = false,
                                enabled = true,
                                onClick = {},
                                modifier = Modifier,
                                interactionSource = interactionSource
                            )
                        }
                        // Repeats the pair with selected = true, giving the selected look under
                        // both interaction sources.
                        Row(
                            modifier = Modifier.background(
                                MaterialTheme.colorScheme.surfaceColorAtElevation(
                                    1.dp
                                )
                            ),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            NavItem(
                                icon = NavDrawerItem.Favorites,
                                selected = true,
                                drawerOpen = false,
                                enabled = true,
                                onClick = {},
                                modifier = Modifier,
                            )
                            NavItem(
                                icon = NavDrawerItem.Favorites,
                                selected = true,
                                drawerOpen = false,
                                enabled = true,
                                onClick = {},
                                modifier = Modifier,
                                interactionSource = interactionSource
                            )
                        }
                    }
                    Row(
                        modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Play and pause icons each appear twice on surfaceVariant, first with the
                        // button's own state and then with the shared interactionSource; the click
                        // and focus callbacks are empty.
                        PlaybackButton(
                            R.drawable.baseline_play_arrow_24,
                            {},
                            modifier = Modifier,
                            onFocusGained = {},
                        )
                        PlaybackButton(
                            R.drawable.baseline_play_arrow_24,
                            {},
                            modifier = Modifier,
                            interactionSource = interactionSource,
                            onFocusGained = {},
                        )
                        PlaybackButton(
                            R.drawable.baseline_pause_24,
                            {},
                            modifier = Modifier,
                            onFocusGained = {},
                        )
                        PlaybackButton(
                            R.drawable.baseline_pause_24,
                            {},
                            modifier = Modifier,
                            interactionSource = interactionSource,
                            onFocusGained = {},
                        )
                    }
                    // ListItem pair on the plain surface color shows the unselected and selected
                    // states; neither copy gets the shared interaction source.
                    Column(
                        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ListItem(
                            selected = false,
                            onClick = {},
                            headlineContent = {
                                Text(
                                    text = "headline",
                                )
                            },
                            enabled = true,
                            supportingContent = {
                                Text(
                                    text = "supporting",
                                )
                            },
                        )
                        ListItem(
                            selected = true,
                            onClick = {},
                            headlineContent = {
                                Text(
                                    text = "headline",
                                )
                            },
                            enabled = true,
                            supportingContent = {
                                Text(
                                    text = "supporting",
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
