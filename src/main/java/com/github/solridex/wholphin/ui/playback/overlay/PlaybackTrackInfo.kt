/*
 * Shows a table of playback tracks with one header row and one TrackSupportRow per track inside a
 * LazyColumn. At first only the selected tracks are listed, and a toggle button below expands the
 * list to every track and back. Focus requesters link the last visible row to the button and the
 * button back to the first row, so D-pad navigation can move between the list and the button. The
 * header and each row use the same weights, so their cells line up as columns.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ProvideTextStyle
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.util.TrackSupport

@Composable
fun PlaybackTrackInfo(
    trackSupport: List<TrackSupport>,
    modifier: Modifier = Modifier,
    textStyle: TextStyle =
        MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface),
) {
    // Keyed on the list, so the filter runs again only when trackSupport changes, and it keeps the
    // original order of tracks.
    val selected =
        remember(trackSupport) { trackSupport.filter { it.selected } }
    val fontSize = textStyle.fontSize
    val selectedWeight = 0.5f
    // Widths for [ID Type Codec Supported Labels]
    val widths = listOf(0.25f, 0.4f, 0.5f, 1f, 1f)
    // Not keyed on trackSupport, so an expanded list stays expanded when the tracks change.
    var showAll by remember { mutableStateOf(false) }
    // One requester per track, rebuilt only when the count changes. The visible list is either
    // trackSupport or a filtered subset of it, so its indexes always stay below this size.
    val rowFocusRequesters = remember(trackSupport.size) { trackSupport.map { FocusRequester() } }
    val showButtonFocusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // A weight without fill lets the list shrink to its content, but it stops growing once the
        // button below needs room.
        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            item {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Uses the same selectedWeight as TrackSupportRow's check column, so the
                    // header and the rows align.
                    Box(modifier = Modifier.weight(selectedWeight), contentAlignment = Alignment.Center) {
                        Text("Selected", style = textStyle)
                    }

                    // These labels must stay in the same order as widths and as the values built
                    // in TrackSupportRow, because all three are matched by index.
                    listOf("ID", "Type", "Codec", "Supported", "Labels").forEachIndexed { index, value ->
                        Box(modifier = Modifier.weight(widths[index]), contentAlignment = Alignment.CenterStart) {
                            Text(value, style = textStyle)
                        }
                    }
                }
            }
            val tracks = if (showAll) trackSupport else selected
            // Only the last visible row gets down and right links to the toggle button. Pressing
            // past the end of the list then moves focus straight to the button.
            itemsIndexed(tracks) { index, item ->
                ProvideTextStyle(textStyle) {
                    TrackSupportRow(
                        track = item,
                        selectedWeight = selectedWeight,
                        weights = widths,
                        modifier =
                            Modifier
                                .focusRequester(rowFocusRequesters[index])
                                .ifElse(
                                    index == tracks.lastIndex,
                                    Modifier.focusProperties {
                                        down = showButtonFocusRequester
                                        right = showButtonFocusRequester
                                    },
                                ),
                    )
                }
            }
        }
        // The button appears only when some track is unselected. For example, 5 tracks with 2
        // selected give a "show more" label with 5 - 2 = 3. An empty list gives 0 > 0, which is
        // false, so the button's reference to rowFocusRequesters[0] is never reached with no
        // requesters.
        if (trackSupport.size > selected.size) {
            val density = LocalDensity.current
            // Converts the font size to dp through the current density and doubles it, so the
            // button's minimum height scales with the text. At 12sp and font scale 1 this is 24dp.
            val buttonPadding = remember(density, textStyle) { with(density) { textStyle.fontSize.toDp() * 2 } }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Pressing up from the button returns focus to the first row.
                Button(
                    onClick = {
                        showAll = !showAll
                    },
                    modifier =
                        Modifier
                            .align(Alignment.CenterEnd)
                            .focusRequester(showButtonFocusRequester)
                            .focusProperties { up = rowFocusRequesters[0] },
                    shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(25)),
                    minHeight = buttonPadding,
                ) {
                    val text =
                        if (showAll) {
                            stringResource(R.string.hide)
                        } else {
                            stringResource(R.string.show_more, trackSupport.size - selected.size)
                        }
                    Text(
                        text = text,
                        fontSize = fontSize,
                    )
                }
            }
        }
    }
}

@Composable
fun TrackSupportRow(
    track: TrackSupport,
    selectedWeight: Float,
    weights: List<Float>,
    modifier: Modifier = Modifier,
) {
    // A focused scale of 1 stops the focused row from enlarging, so focus shows only through the
    // tint of the container colour.
    val underlineScale =
        ClickableSurfaceDefaults.scale(
            focusedScale = 1f,
        )
    // The empty onClick makes the row a focusable, clickable surface, so the D-pad can step
    // through rows even though clicking does nothing.
    Surface(
        onClick = {},
        modifier = modifier,
        shape = ClickableSurfaceDefaults.shape(shape = RectangleShape),
        colors =
            ClickableSurfaceDefaults.colors(
                containerColor = Color.Transparent,
                focusedContainerColor = MaterialTheme.colorScheme.tertiary.copy(alpha = .25f),
            ),
        scale = underlineScale,
    ) {
        // Selected tracks get a faint border-coloured background as well as the check mark.
        Row(
            modifier =
                Modifier
                    .ifElse(
                        track.selected,
                        Modifier.background(MaterialTheme.colorScheme.border.copy(alpha = .25f)),
                    ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Null id and codecs become empty cells. The order of these values must match the
            // header labels and the weights list.
            val values =
                listOf(
                    track.id ?: "",
                    track.type.name,
                    track.codecs ?: "",
                    track.supported.name,
                    track.labels.joinToString(", "),
                )
            Box(modifier = Modifier.weight(selectedWeight), contentAlignment = Alignment.Center) {
                // A selected track shows a check icon, and any other track shows a dash.
                if (track.selected) {
                    Icon(
                        Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                } else {
                    Text("-")
                }
            }

            // Each value takes the weight at its own index, so weights needs at least as many
            // entries as values has, five here.
            values.forEachIndexed { index, value ->
                Box(modifier = Modifier.weight(weights[index]), contentAlignment = Alignment.CenterStart) {
                    Text(value)
                }
            }
        }
    }
}
