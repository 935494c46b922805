/*
 * Draws poster cards for discover rows on a TV screen: one card per DiscoverItem, plus a card that
 * leads to more results. Both cards pass their interaction source to the TV Card, read its focus
 * state back, and use it to animate the spacing below the poster and to start a text marquee after
 * half a second of steady focus. On DiscoverItemCard the poster gets a round availability badge at
 * the top end, drawn by one of the three indicator composables, and an optional colored type label
 * at the top start. Title and year sit in a separate column under the poster.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.twotone.OpenInNew
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.Cards
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.enableMarquee
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import java.time.LocalDate
import kotlinx.coroutines.delay

/**
 * Renders one discover result as a 2:3 poster with title and release year below, or an empty card
 * when item is null. A null item shows no badge, no type label and blank text lines. The default
 * width is Cards.height2x3 times 2/3, so with the 2:3 aspect ratio below, the poster's height
 * equals Cards.height2x3. The caller may pass its own interactionSource to observe the same focus.
 */
@Composable
fun DiscoverItemCard(
    item: DiscoverItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    showOverlay: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    width: Dp = Cards.height2x3 * (2f / 3f),
) {
    // The same interactionSource is handed to the Card, so this reflects the Card's own focus and
    // drives the spacing and marquee state below.
    val focused by interactionSource.collectIsFocusedAsState()
    // The gap above the text grows from 4 to 12 dp on focus while the bottom padding shrinks from
    // 12 to 4 dp. The sum stays at 16 dp either way, so the text moves down but the card's total
    // height, and its neighbors, stay put.
    val spaceBetween by animateDpAsState(if (focused) 12.dp else 4.dp)
    val spaceBelow by animateDpAsState(if (focused) 4.dp else 12.dp)
    // True only after focus has lasted 500 ms. It gates the marquee so that scrolling quickly
    // across cards does not start text scrolling on each one.
    var focusedAfterDelay by remember { mutableStateOf(false) }
    if (focused) {
        // The effect enters composition when focus arrives and leaves when focus is lost, which
        // cancels the pending delay. A short focus therefore never sets the flag.
        LaunchedEffect(Unit) {
            delay(500)
            focusedAfterDelay = focused
        }
    } else {
        // Reset during composition as soon as focus is lost, so the marquee stops at once rather
        // than after a delay.
        focusedAfterDelay = false
    }

    // Width is fixed and height is left unspecified, so the column wraps the poster plus the text
    // lines.
    Column(
        modifier =
            modifier
                .size(width, Dp.Unspecified),
        verticalArrangement = Arrangement.spacedBy(spaceBetween),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With the width fixed, aspectRatio(2/3) derives the height as width × 3/2. The container
        // is transparent, so only the image fills the card.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            modifier =
                Modifier
                    .size(width, Dp.Unspecified)
                    .aspectRatio(2f / 3f),
            colors =
                CardDefaults.colors(
                    containerColor = Color.Transparent,
                ),
            interactionSource = interactionSource,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Image URL and title come null-safely from the item. FillBounds stretches the
                // image to the 2:3 box instead of cropping it.
                ItemCardImage(
                    item?.imageUrl,
                    item?.title,
                    false,
                    false,
                    false,
                    0,
                    null,
                    -1,
                    Modifier.fillMaxSize(),
                    false,
                    ContentScale.FillBounds,
                )
                // Availability overlay
                when (item?.availability) {
                    // Pending and processing requests share the bell badge. UNKNOWN, any other
                    // value and a null item fall to the empty branch, so no badge is drawn.
                    SeerrAvailability.PENDING,
                    SeerrAvailability.PROCESSING,
                    -> PendingIndicator(Modifier.align(Alignment.TopEnd))

                    SeerrAvailability.PARTIALLY_AVAILABLE ->
                        PartiallyAvailableIndicator(
                            Modifier.align(Alignment.TopEnd),
                        )

                    SeerrAvailability.AVAILABLE -> AvailableIndicator(Modifier.align(Alignment.TopEnd))

                    else -> {}
                }
                // The type label is optional; the availability badge above is drawn regardless of
                // showOverlay.
                if (showOverlay) {
                    // Info overlay
                    val type = item?.type
                    // remember(type) recomputes the color only when the type changes. Every branch
                    // is made 80% opaque, and UNKNOWN and null both give black.
                    val accentColor =
                        remember(type) {
                            when (type) {
                                SeerrItemType.MOVIE -> AppColors.Discover.blue
                                SeerrItemType.TV -> AppColors.Discover.purple
                                SeerrItemType.PERSON -> AppColors.Discover.green
                                SeerrItemType.UNKNOWN -> Color.Black
                                else -> Color.Black
                            }.copy(alpha = 0.8f)
                        }
                    // Holds a plural resource id, or null for UNKNOWN or a null item, in which
                    // case no label is drawn.
                    val text =
                        remember(type) {
                            when (type) {
                                SeerrItemType.MOVIE -> R.plurals.movies
                                SeerrItemType.TV -> R.plurals.tv_shows
                                SeerrItemType.PERSON -> R.plurals.people
                                else -> null
                            }
                        }

                    if (text != null) {
                        // Quantity 1 selects the singular form of the plural resource. Padding
                        // before the background leaves a 4 dp margin from the poster edge, and
                        // padding after it keeps 4 dp between the pill's edge and the text.
                        Text(
                            text = pluralStringResource(text, 1),
                            modifier =
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(4.dp)
                                    .background(color = accentColor, shape = CircleShape)
                                    .padding(4.dp),
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
        // Separate out just the text so that the marquee works
        Column(
            modifier =
                Modifier
                    .padding(bottom = spaceBelow)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // Falls back to an empty string for a null item so the line keeps its height. maxLines
            // = 1 plus the delayed marquee lets long titles scroll only after focus settles.
            Text(
                text = item?.title ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Shows only the year of releaseDate, or an empty string when the item or its date is
            // null.
            Text(
                text = item?.releaseDate?.year?.toString() ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Round white badge with a yellow outline and a yellow glyph, used for pending and processing
 * items. Padding comes first in the chain, so the 16 dp circle sits inside a 4 dp margin, for a 24
 * dp footprint (4 + 16 + 4).
 */
@Composable
fun PendingIndicator(modifier: Modifier = Modifier) {
    val color = Color.White.copy(alpha = 0.85f)
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(.5.dp, AppColors.Discover.yellow, CircleShape)
                .background(
                    color = color,
                    shape = CircleShape,
                ).size(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The glyph is the fa_bell string drawn in the fontAwesome font family, centered in the
        // circle at 10 sp.
        Text(
            modifier =
                Modifier.align(Alignment.Center),
            text = stringResource(R.string.fa_bell),
            color = AppColors.Discover.yellow,
            fontSize = 10.sp,
            fontFamily = fontAwesome,
        )
    }
}

/**
 * Green badge with a white outline and a white glyph, shown for AVAILABLE items. It has the same
 * 24 dp footprint as PendingIndicator.
 */
@Composable
fun AvailableIndicator(modifier: Modifier = Modifier) {
    val color = AppColors.Discover.green.copy(alpha = 0.85f)
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(.5.dp, Color.White, CircleShape)
                .background(
                    color = color,
                    shape = CircleShape,
                ).size(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.fa_check),
            color = Color.White,
            fontSize = 10.sp,
            fontFamily = fontAwesome,
        )
    }
}

/**
 * Same green circle as AvailableIndicator, but with a short white bar in place of a glyph, marking
 * partial availability.
 */
@Composable
fun PartiallyAvailableIndicator(modifier: Modifier = Modifier) {
    val color = AppColors.Discover.green.copy(alpha = 0.85f)
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(.5.dp, Color.White, CircleShape)
                .background(
                    color = color,
                    shape = CircleShape,
                ).size(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bar is 10 × 2 dp, so 3 dp of green shows on each side of it inside the 16 dp circle.
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .size(10.dp, 2.dp)
                    .background(
                        color = Color.White,
                        shape = CircleShape,
                    ),
        )
    }
}

/**
 * Trailing card that opens more results. It copies DiscoverItemCard's focus-driven spacing and
 * delayed marquee, so it lines up with item cards in the same row.
 */
@Composable
fun DiscoverViewMoreCard(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val focused by interactionSource.collectIsFocusedAsState()
    val spaceBetween by animateDpAsState(if (focused) 12.dp else 4.dp)
    val spaceBelow by animateDpAsState(if (focused) 4.dp else 12.dp)
    var focusedAfterDelay by remember { mutableStateOf(false) }
    if (focused) {
        LaunchedEffect(Unit) {
            delay(500)
            focusedAfterDelay = focused
        }
    } else {
        focusedAfterDelay = false
    }
    // Same width as the DiscoverItemCard default, so both kinds of card share one column width.
    val width = Cards.height2x3 * (2f / 3f)
    // Dp.Unspecified is NaN, so multiplying it still gives an unspecified height. The column's
    // height then wraps its content.
    val height = Dp.Unspecified * 1.5f
    // Here the height is fixed and aspectRatio derives the width: Cards.height2x3 × 2/3, the same
    // value as the column width above.
    val imageHeight = Cards.height2x3
    val imageRatio = 2f / 3f
    Column(
        modifier =
            modifier
                .size(width, height),
        verticalArrangement = Arrangement.spacedBy(spaceBetween),
    ) {
        // Unlike the item card, this card has an elevated surface color, so it shows as a filled
        // tile with no image.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            modifier =
                Modifier
                    .size(Dp.Unspecified, imageHeight)
                    .aspectRatio(imageRatio),
            colors = CardDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp)),
            interactionSource = interactionSource,
        ) {
            // Horizontally centered inside the card's content column. Its contentDescription is
            // null, so the label below carries the meaning.
            Icon(
                modifier =
                    Modifier
                        .size(40.dp)
                        .align(Alignment.CenterHorizontally),
                imageVector = Icons.AutoMirrored.TwoTone.OpenInNew,
                contentDescription = null,
            )
        }
        // Separate out just the text so that the marquee works
        Column(
            modifier =
                Modifier
                    .padding(bottom = spaceBelow)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // Uses the same marquee gating as the item title, with the text colored for the
            // surface.
            Text(
                text = stringResource(R.string.view_more),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Previews item cards side by side, each varying one availability value or item type, to check the
 * badges and type labels.
 */
@PreviewTvSpec
@Composable
private fun Preview() {
    WholphinTheme {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // With UNKNOWN availability the card shows only the type label and no badge.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Interstellar",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.UNKNOWN,
                        type = SeerrItemType.MOVIE,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
            // With AVAILABLE availability the card shows the green check badge.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Interstellar",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.AVAILABLE,
                        type = SeerrItemType.MOVIE,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
            // With PROCESSING availability the card shows the bell badge.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Interstellar",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.PROCESSING,
                        type = SeerrItemType.MOVIE,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
            // PERSON type with a long title shows the singular people label and gives the marquee
            // a line to scroll.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Nobuhiko Obayashi tms",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.PROCESSING,
                        type = SeerrItemType.PERSON,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
            // With PARTIALLY_AVAILABLE availability the card shows the green badge with a bar.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Interstellar",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.PARTIALLY_AVAILABLE,
                        type = SeerrItemType.MOVIE,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
            // TV type shows the purple singular TV label together with the available badge.
            DiscoverItemCard(
                item =
                    DiscoverItem(
                        id = 1L,
                        title = "Interstellar",
                        overview = null,
                        releaseDate = LocalDate.now().plusYears(2),
                        availability = SeerrAvailability.AVAILABLE,
                        type = SeerrItemType.TV,
                        imageUrl = null,
                    ),
                onClick = {},
                onLongClick = {},
            )
        }
    }
}
