/*
 * Builds a two-level drop-down filter control for a TV UI. FilterByButton shows
 * ExpandableFilterButton with a count from current.countFilters. Clicking it opens a first menu
 * with one entry per ItemFilterBy in filterOptions. Picking an entry opens a second menu whose
 * options are loaded through getPossibleValues. Each change is built as a new GetItemsFilter from
 * current and handed to onFilterChange. The component keeps no copy of the filter, only values
 * derived from it, so the caller must pass the updated value back as current for check marks and
 * the count to refresh. Both menus share the dropDown and nestedDropDown state.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.CommunityRatingFilter
import com.github.solridex.wholphin.data.filter.DecadeFilter
import com.github.solridex.wholphin.data.filter.FavoriteFilter
import com.github.solridex.wholphin.data.filter.FilterValueOption
import com.github.solridex.wholphin.data.filter.FilterVideoType
import com.github.solridex.wholphin.data.filter.GenreFilter
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.OfficialRatingFilter
import com.github.solridex.wholphin.data.filter.PlayedFilter
import com.github.solridex.wholphin.data.filter.StudioFilter
import com.github.solridex.wholphin.data.filter.VideoTypeFilter
import com.github.solridex.wholphin.data.filter.YearFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import java.util.UUID

/**
 * Delete icon tinted red at 80% opacity; contentDescription is null, so accessibility services do
 * not announce it.
 */
internal val DeleteIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = null,
        tint = Color.Red.copy(alpha = 0.8f))
}

/**
 * The same red delete icon, held as a separate value.
 */
internal val SecondDeleteIcon: @Composable (() -> Unit) = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = null,
        tint = Color.Red.copy(alpha = 0.8f))
}

/**
 * Filter heading text; its AnimatedVisibilityScope receiver lets it be passed directly as the
 * content of an AnimatedVisibility.
 */
internal val FilterTitle: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.filter),
        modifier = Modifier.padding(start = 4.dp, end = 4.dp),
        style = MaterialTheme.typography.titleSmall,
    )
}

/**
 * Stacks a button with a count of 2 above one with no count; both clicks do nothing.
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

/**
 * A button which is used to filter items based on specific field values
 */
@Composable
fun FilterByButton(
    filterOptions: List<ItemFilterBy<*>>,
    current: GetItemsFilter,
    onFilterChange: (GetItemsFilter) -> Unit,
    getPossibleValues: suspend (ItemFilterBy<*>) -> List<FilterValueOption>,
    modifier: Modifier = Modifier,
) {
    // Whether the first-level menu is open.
    var dropDown by remember { mutableStateOf(false) }
    // The filter whose value menu is open; the second-level menu is shown exactly when this is
    // non-null.
    var nestedDropDown by remember { mutableStateOf<ItemFilterBy<*>?>(null) }

    // Recomputed only when current or filterOptions change; it drives both the badge on the button
    // and whether the Remove entry appears.
    val filterCount =
        remember(current, filterOptions) { current.countFilters(filterOptions) }
    Box(
        modifier = modifier,
    ) {
        ExpandableFilterButton(
            filterCount = filterCount,
            onClick = { dropDown = true },
            modifier = Modifier,
        )
        // Dismissing the first menu also clears nestedDropDown, so the second menu does not stay
        // open by itself.
        DropdownMenu(
            expanded = dropDown,
            onDismissRequest = {
                dropDown = false
                nestedDropDown = null
            },
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
        ) {
            // The Remove entry appears only when at least one filter is active. It passes
            // current.delete(filterOptions) to the caller and closes the menu.
            if (filterCount > 0) {
                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()
                TvDropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(R.string.remove),
                            color = if (isFocused) {
                                MaterialTheme.colorScheme.onError
                            } else {
                                MaterialTheme.colorScheme.error
                            },
                        )
                    },
                    onClick = {
                        val new = current.delete(filterOptions)
                        onFilterChange(new)
                        dropDown = false
                    },
                    modifier = Modifier,
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = null,
                        )
                    },
                    interactionSource = interactionSource,
                )
                HorizontalDivider()
            }
            // One entry per filter option. Clicking an entry only records it in nestedDropDown,
            // which opens the second menu.
            filterOptions.forEachIndexed { index, by ->
                val focusRequester = remember { FocusRequester() }
                // Only the first entry requests focus, once, when it enters composition, so D-pad
                // focus lands inside the menu when it opens.
                if (index == 0) {
                    LaunchedEffect(Unit) {
                        focusRequester.requestFocus()
                    }
                }
                // by.get reads this filter's value from current; a non-null value puts a check
                // mark on the entry.
                val currentValue = remember(current) { by.get(current) }
                TvDropdownMenuItem(
                    text = {
                        Text(text = stringResource(by.stringRes))
                    },
                    onClick = {
                        nestedDropDown = by
                    },
                    trailingIcon = {
                        if (currentValue != null) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Filter active",
                            )
                        }
                    },
                    modifier = Modifier.focusRequester(focusRequester),
                )
            }
        }

        // Second level menu listing the possible values of the chosen filter
        DropdownMenu(
            expanded = nestedDropDown != null,
            onDismissRequest = {
                nestedDropDown = null
            },
            offset = DpOffset(80.dp, 16.dp),
            containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(5.dp),
        ) {
            // Content is built only for the chosen filter, captured as by.
            nestedDropDown?.let { by ->
                val currentValue = remember(current) { by.get(current) }
                // A null value means the options are still loading. The effect below fills it in
                // when this block enters composition; its Unit key means it does not fetch again
                // while the block stays composed.
                var possibleValues by remember { mutableStateOf<List<FilterValueOption>?>(null) }
                LaunchedEffect(Unit) {
                    possibleValues = getPossibleValues.invoke(by)
                }
                // The per-filter Remove entry calls by.set(null, current) to clear only this
                // filter, then closes the value menu.
                if (currentValue != null) {
                    val interactionSource = remember { MutableInteractionSource() }
                    val isFocused by interactionSource.collectIsFocusedAsState()
                    TvDropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(R.string.remove),
                                color = if (isFocused) {
                                    MaterialTheme.colorScheme.onError
                                } else {
                                    MaterialTheme.colorScheme.error
                                },
                            )
                        },
                        onClick = {
                            onFilterChange(by.set(null, current))
                            nestedDropDown = null
                        },
                        modifier = Modifier,
                        trailingIcon = {
                            Icon(
                                imageVector = Icons.Default.Delete,
                                contentDescription = null,
                            )
                        },
                        interactionSource = interactionSource,
                        spacing = 5.dp,
                    )
                    HorizontalDivider()
                }
                // There are three states: a spinner while loading, a no-results message for an
                // empty list, and otherwise one item per option.
                if (possibleValues == null) {
                    CircularProgress(Modifier.size(48.dp))
                } else if (possibleValues?.isEmpty() == true) {
                    Text(text = stringResource(R.string.no_results))
                } else {
                    possibleValues.orEmpty().forEachIndexed { index, option ->
                        val focusRequester = remember { FocusRequester() }
                        // The first option takes focus once, as in the first menu.
                        if (index == 0) {
                            LaunchedEffect(Unit) {
                                focusRequester.requestFocus()
                            }
                        }
                        // Whether this option is part of currentValue. The when is used as a value
                        // and has no else branch, so each filter kind needs a branch here and
                        // again in onClick below.
                        val selected =
                            remember(currentValue) {
                                when (by) {
                                    GenreFilter, StudioFilter,
                                    -> (currentValue as? List<*> ?: listOf<Any>())
                                        .contains(option.value)

                                    // toBoolean is true only for the text "true", ignoring case.
                                    // An option named "true" therefore matches a true value, and
                                    // any other name matches false. When no value is set, null
                                    // equals neither, so no option is checked.
                                    FavoriteFilter, PlayedFilter -> currentValue as? Boolean == option.name.toBoolean()
                                    // Official ratings are matched and stored by option name, not
                                    // by option value.
                                    OfficialRatingFilter -> (currentValue as? List<*> ?: listOf<Any>())
                                        .contains(option.name)

                                    VideoTypeFilter, YearFilter, DecadeFilter,
                                    -> (currentValue as? List<*> ?: listOf<Any>())
                                        .contains(option.value)

                                    // This is a single value, so the option is checked only when
                                    // the stored Int equals this option's value.
                                    CommunityRatingFilter -> currentValue as? Int == option.value
                                }
                            }
                        val interactionSource = remember { MutableInteractionSource() }
                        val isFocused by interactionSource.collectIsFocusedAsState()
                        TvDropdownMenuItem(
                            text = {
                                if (by == CommunityRatingFilter) {
                                    // Community rating options are drawn as stars with a trailing
                                    // plus: an option named 7 shows as 7+. The star color swaps
                                    // while the item is focused.
                                    SimpleStarRating(
                                        rating = "${option.name}+",
                                        color = if (isFocused) EmptyStarColor else FilledStarColor,
                                    )
                                } else {
                                    Text(text = option.name)
                                }
                            },
                            onClick = {
                                val filter =
                                    when (by) {
                                        // Toggles the option in a list. Example: with currentValue
                                        // [A] and option A selected, A is removed, the list is
                                        // empty, and ifEmpty turns it into null, which clears the
                                        // filter. Otherwise the value is appended. The value must
                                        // be a non-null UUID, or the !! or the cast throws.
                                        GenreFilter, StudioFilter -> {
                                            val l = (currentValue as? List<*> ?: listOf<Any>()).toMutableList()

                                            if (selected) {
                                                l.remove(option.value!!)
                                            } else {
                                                l.add(option.value!! as UUID)
                                            }
                                            by.set(l.ifEmpty { null }, current)
                                        }

                                        OfficialRatingFilter -> {
                                            val l = (currentValue as? List<*> ?: listOf<Any>()).toMutableList()

                                            if (selected) {
                                                l.remove(option.name)
                                            } else {
                                                l.add(option.name)
                                            }
                                            by.set(l.ifEmpty { null }, current)
                                        }

                                        // Replaces the value outright with the parsed boolean.
                                        FavoriteFilter, PlayedFilter -> {
                                            by.set(option.name.toBoolean(), current)
                                        }

                                        // as? Int gives null for a non-Int value, which clears the
                                        // filter.
                                        CommunityRatingFilter -> {
                                            by.set(option.value as? Int, current)
                                        }

                                        // The same list toggle, with values cast to
                                        // FilterVideoType.
                                        VideoTypeFilter -> {
                                            val l = (currentValue as? List<*> ?: listOf<Any>()).toMutableList()

                                            if (selected) {
                                                l.remove(option.value)
                                            } else {
                                                l.add(option.value as FilterVideoType)
                                            }
                                            by.set(l.ifEmpty { null }, current)
                                        }

                                        // The same list toggle, with values cast to Int.
                                        YearFilter, DecadeFilter -> {
                                            val l = (currentValue as? List<*> ?: listOf<Any>()).toMutableList()

                                            if (selected) {
                                                l.remove(option.value)
                                            } else {
                                                l.add(option.value as Int)
                                            }
                                            by.set(l.ifEmpty { null }, current)
                                        }
                                    }
                                onFilterChange(filter)
                                if (!by.supportMultiple) {
                                    // Only filters without supportMultiple close the value menu
                                    // after a pick; multi-choice filters stay open so more options
                                    // can be toggled.
                                    nestedDropDown = null
                                }
                            },
                            trailingIcon = {
                                if (selected) {
                                    Icon(
                                        imageVector = Icons.Default.Check,
                                        contentDescription = "Filter active",
                                    )
                                }
                            },
                            modifier = Modifier.focusRequester(focusRequester),
                            interactionSource = interactionSource,
                            spacing = 8.dp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A filter icon button that can also show the active-filter count and, while focused, a label.
 * Height is pinned to minButtonSize, and width cannot drop below it. The icon box narrows by 12dp
 * whenever the count or label is shown: with minButtonSize as S, its minimum width becomes S minus
 * 12dp once filterCount is 1 or more. Callers may pass their own interactionSource to observe or
 * drive focus.
 */
@Composable
fun ExpandableFilterButton(
    filterCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    iconColor: Color = Color.Unspecified,
) {
    val isFocused = interactionSource.collectIsFocusedAsState().value
    Button(
        onClick = onClick,
        modifier =
            modifier
                .requiredSizeIn(
                    minWidth = minButtonSize,
                    minHeight = minButtonSize,
                    maxHeight = minButtonSize,
                ),
        interactionSource = interactionSource,
        contentPadding = PaddingValues(0.dp),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .widthIn(min = if (filterCount > 0 || isFocused) minButtonSize - 12.dp else minButtonSize),
        ) {
            Text(
                text = stringResource(R.string.fa_filter),
                modifier = Modifier.align(Alignment.Center),
                color = iconColor,
                fontSize = 16.sp,
                fontFamily = fontAwesome,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The count animates in and out as filterCount moves above or back to zero.
        AnimatedVisibility(filterCount > 0) {
            Text(
                text = filterCount.toString(),
                modifier =
                    Modifier
                        .padding(
                            end = 4.dp,
                        ),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // The label is visible only while the button has focus.
        AnimatedVisibility(isFocused) {
            Text(
                text = stringResource(R.string.sort_filter),
                modifier = Modifier.padding(start = 4.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Previews the button with no count, a count of 1 and a count of 142, with two of them shown
 * focused.
 */
@PreviewTvSpec
@Composable
private fun ExpandableFilterButtonPreview() {
    WholphinTheme {
        Row {
            ExpandableFilterButton(0, {})
            // Emitting a Focus interaction makes collectIsFocusedAsState report focus without the
            // button receiving real focus.
            ExpandableFilterButton(0, {}, interactionSource = remember { MutableInteractionSource() }.also {
                LaunchedEffect(Unit) {
                    it.emit(FocusInteraction.Focus())
                }
            })
            ExpandableFilterButton(1, {})
            ExpandableFilterButton(142, {})
            ExpandableFilterButton(
                1,
                {},
                interactionSource = remember { MutableInteractionSource() }.also {
                    LaunchedEffect(Unit) {
                        it.emit(FocusInteraction.Focus())
                    }
                },
            )
        }
    }
}
