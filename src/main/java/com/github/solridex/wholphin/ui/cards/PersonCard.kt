/*
 * Draws a person as a round, focusable TV card with the name and an optional role centered beneath
 * it. The first overload only unpacks a Person into the second. In the second, focus comes from
 * the interactionSource, which is also handed to the Card, so card focus drives the text
 * animation. Focus animates the gap and bottom space around the text, and a second state turns on
 * marquee scrolling only after focus has lasted one second.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.Person
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.enableMarquee
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import kotlinx.coroutines.delay

@Composable
fun PersonCard(
    person: Person,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Each Person field is passed through unchanged, so both overloads behave the same.
    PersonCard(
        name = person.name,
        role = person.role,
        imageUrl = person.imageUrl,
        favorite = person.favorite,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
        interactionSource = interactionSource,
    )
}

/**
 * Show a [Person]
 */
@Composable
fun PersonCard(
    name: String?,
    role: String?,
    imageUrl: String?,
    favorite: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Reads focus from the same source the Card receives, so it is true exactly while the card
    // itself is focused.
    val focused by interactionSource.collectIsFocusedAsState()
    val focusedAfterDelay = remember { mutableStateOf(false) }
    // LaunchedEffect only exists while focused is true. Losing focus removes it from composition,
    // which cancels the pending delay, so a brief pass-over never starts the marquee.
    if (focused) {
        LaunchedEffect(Unit) {
            delay(1_000L)
            // Sets the flag to the focus value current after the one-second wait.
            focusedAfterDelay.value = focused
        }
    } else {
        // Resets the flag as soon as focus is lost, so scrolling stops at once rather than after a
        // delay.
        focusedAfterDelay.value = false
    }
    // Unfocused gives 4.dp and focused gives 12.dp; the text below is offset by this value minus
    // 4.dp, which is 0 or 8.dp.
    val spaceBetween by animateDpAsState(if (focused) 16.dp - 4.dp else 4.dp, label = "spaceBetween")
    // Mirrors the gap value: 12.dp unfocused and 4.dp focused. With the offset above, offset plus
    // reserved space is 12.dp in both states.
    val spaceBelow by animateDpAsState(if (focused) 4.dp else 16.dp - 4.dp, label = "spaceBelow")

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier,
    ) {
        // A circular card with a transparent container, so only the image shows. The 3.dp
        // theme-colored ring appears only in the focused state.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            shape = CardDefaults.shape(CircleShape),
            colors =
                CardDefaults.colors(
                    containerColor = Color.Transparent,
                ),
            border =
                CardDefaults.border(
                    focusedBorder =
                        Border(
                            border =
                                BorderStroke(
                                    width = 3.dp,
                                    color = MaterialTheme.colorScheme.border,
                                ),
                            shape = CircleShape,
                        ),
                ),
            interactionSource = interactionSource,
        ) {
            // The image is cropped to a 1:1 circle. The trailing content draws a user glyph from
            // the fa_user string in the fontAwesome family, 64.sp on a surfaceVariant fill.
            ItemCardImage(
                imageUrl,
                name,
                false,
                favorite,
                false,
                -1,
                null,
                -1,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(CircleShape),
                true,
                ContentScale.Crop,
            ) {
                Box(
                    modifier =
                        Modifier
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .fillMaxSize()
                            .align(Alignment.Center),
                ) {
                    Text(
                        text = stringResource(R.string.fa_user),
                        modifier =
                            Modifier
                                .padding(8.dp)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 64.sp,
                        fontFamily = fontAwesome,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // Zero spacing keeps the name and role lines stacked directly against each other.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            modifier =
                Modifier
                    // Shift the subtitles down as the space between card and text grows
                    .offset {
                        // The animated value is read inside the offset lambda, so each animation
                        // frame only re-places the text and does not recompose. The offset moves
                        // the text's drawing without changing its measured size.
                        IntOffset(0, (spaceBetween - 4.dp).roundToPx())
                    }
                    // Reserve extra space below the text
                    .layout { measurable, constraints ->
                        val verticalPaddingPx = spaceBelow.roundToPx()
                        // Measures the text with the incoming constraints, then reports a height
                        // of text plus spaceBelow. The text is placed at the top, so the extra
                        // space always sits under it.
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height + verticalPaddingPx) {
                            placeable.placeRelative(0, 0)
                        }
                    }.fillMaxWidth(),
        ) {
            // A null name renders as an empty string, so the name row still takes one line.
            Text(
                text = name.orEmpty(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay.value),
            )

            // A null role drops the second line entirely and the block gets shorter. An empty role
            // still renders an empty row.
            if (role != null) {
                Text(
                    text = role,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp)
                            .enableMarquee(focusedAfterDelay.value),
                )
            }
        }
    }
}

@PreviewTvSpec
@Composable
private fun PersonCardPreview() {
    WholphinTheme {
    }
}
