/*
 * Draws a horizontal row of account avatars for choosing which user to sign in as, followed by an
 * add-user tile and a switch-server button. UserList holds the only screen state: the user picked
 * for the long-press dialog. It passes each entry to UserIconCard, which shows either a loaded
 * profile image or a one-letter fallback. UserIconCardImage repeats that image-or-initial logic in
 * a smaller, unclickable form. Every action goes out through caller lambdas and nothing here edits
 * the user list, so the caller must recompose with new data after a switch, add or removal.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Border
import androidx.tv.material3.Button
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.ui.Cards
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import com.github.solridex.wholphin.ui.tryRequestFocus
import java.util.Locale
import java.util.UUID

/**
 * Lays out the user row and the switch-server button, and hosts the long-press dialog. The current
 * user is matched by id only, so a null currentUser leaves every card in the non-current style.
 * Focus moves into the row on first display and goes back to the first card when the row regains
 * focus without a remembered child.
 */
@Composable
fun UserList(
    users: List<JellyfinUserAndImage>,
    currentUser: JellyfinUser?,
    onSwitchUser: (JellyfinUser) -> Unit,
    onAddUser: () -> Unit,
    onRemoveUser: (JellyfinUser) -> Unit,
    onSwitchServer: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the user whose long-press opened the action dialog. Null means no dialog; a non-null
    // value both shows the dialog and supplies its title and the target of its actions.
    var showDeleteDialog by remember { mutableStateOf<JellyfinUser?>(null) }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Used once by the launch effect below to move focus into the row.
            val rowFocusRequester = remember { FocusRequester() }
            // Attached both to the row's focus restorer and to the first card, so it acts as the
            // restorer's fallback target: when focus enters the row with no saved child, it lands
            // on index 0.
            val restorerFocusRequester = remember { FocusRequester() }

            // Request focus only once when the composable enters composition
            if (users.isNotEmpty()) {
                // Keyed on Unit, so it runs once per entry into composition, not on every change
                // of users. If the list starts empty, the effect first runs when the list becomes
                // non-empty, since only then does the if-branch compose it.
                LaunchedEffect(Unit) {
                    requestUserFocus(rowFocusRequester)
                }
            }
            LazyRow(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .focusRestorer(restorerFocusRequester)
                        .focusRequester(rowFocusRequester),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                contentPadding = PaddingValues(horizontal = 48.dp, vertical = 16.dp),
            ) {
                // A click calls onSwitchUser straight away. A long click only records the user so
                // the dialog below appears, and nothing is switched until an action there is
                // chosen.
                itemsIndexed(users) { index, user ->
                    UserIconCard(
                        user = user,
                        isCurrentUser = user.user.id == currentUser?.id,
                        onClick = { onSwitchUser(user.user) },
                        onLongClick = { showDeleteDialog = user.user },
                        modifier =
                            if (index == 0) {
                                // Only the first card carries the fallback requester, so a fresh
                                // entry into the row lands on the leftmost user.
                                Modifier.focusRequester(restorerFocusRequester)
                            } else {
                                Modifier
                            },
                    )
                }
                // The add tile always comes after the last user. With an empty list it is the only
                // item in the row, and the focus effect above is skipped.
                item {
                    AddUserCard(onClick = { onAddUser() })
                }
            }
        }

        // Center the button at the bottom
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                onClick = { onSwitchServer() },
                modifier = Modifier.width(200.dp),
            ) {
                Text(text = stringResource(R.string.switch_server))
            }
        }

        // The dialog exists only while a user is stored. Dismissing it sets the state back to
        // null, which removes the dialog on the next recomposition.
        showDeleteDialog?.let { user ->
            val title = user.name ?: user.id.toString()
            // The two entries call onSwitchUser and onRemoveUser with the stored user, not with
            // whatever card currently has focus.
            DialogPopup(
                showDialog = true,
                title = title,
                dialogItems =
                    listOf(
                        DialogItem(
                            stringResource(R.string.switch_user),
                            R.string.fa_arrow_left_arrow_right,
                            { onSwitchUser(user) },
                        ),
                        DialogItem(
                            stringResource(R.string.delete),
                            Icons.Default.Delete,
                            Color.Red.copy(alpha = .8f),
                            { onRemoveUser(user) },
                        ),
                    ),
                onDismissRequest = { showDeleteDialog = null },
                true,
                true,
                properties = DialogProperties(),
                5.dp,
            )
        }
    }
}

/**
 * Draws one clickable circular avatar with the name underneath. The circle is tinted with the
 * color rememberIdColor returns for the user's id, and is more opaque for the current user:
 * resting alpha 0.7 instead of 0.5, focused 0.9 instead of 0.7. Focus scales it to 1.2 and adds a
 * 3 dp onSurface ring.
 */
@Composable
internal fun UserIconCard(
    user: JellyfinUserAndImage,
    isCurrentUser: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the Surface keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val idColor = rememberIdColor(user.user.id)
    // Set by the image loader's error callback. Once true, this card shows the initial instead of
    // retrying the URL for as long as it stays in composition.
    var imageError by remember { mutableStateOf(false) }

    val size = Cards.serverUserCircle

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
    ) {
        Surface(
            modifier = Modifier.size(size),
            onClick = onClick,
            onLongClick = onLongClick,
            shape =
                ClickableSurfaceDefaults.shape(
                    shape = CircleShape,
                ),
            colors =
                ClickableSurfaceDefaults.colors(
                    containerColor = idColor.copy(alpha = if (isCurrentUser) .7f else .5f),
                    focusedContainerColor = idColor.copy(alpha = if (isCurrentUser) .9f else .7f),
                ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.2f),
            border =
                ClickableSurfaceDefaults.border(
                    focusedBorder = Border(BorderStroke(3.dp, MaterialTheme.colorScheme.onSurface), shape = CircleShape),
                ),
            interactionSource = interactionSource,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The image is tried only when the URL passes isNotNullOrBlank and no earlier load
                // has failed; otherwise the letter below is drawn.
                if (user.imageUrl.isNotNullOrBlank() && !imageError) {
                    AsyncImage(
                        model = user.imageUrl,
                        contentDescription = user.user.name,
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        onError = { imageError = true },
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // Default to first letter of name
                    val userInitial =
                        remember(user) {
                            // A name of "ada" gives "A". A null name uses the id text, so an id
                            // beginning "3f" gives "3". An empty, non-null name has no first
                            // character and gives "?". Locale.ROOT keeps the upper-casing the same
                            // on every device locale, and remember keyed on user recomputes the
                            // letter only when the entry changes.
                            val userName = user.user.name ?: user.user.id.toString()
                            userName
                                .firstOrNull()
                                ?.toString()
                                ?.uppercase(Locale.ROOT) ?: "?"
                        }
                    Text(
                        text = userInitial,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.displayLarge.copy(fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
        // Uses the same name-or-id rule as the initial, but shows the full text, limited to two
        // lines and clipped with an ellipsis to the circle's width.
        val userName = user.user.name ?: user.user.id.toString()
        Text(
            text = userName,
            modifier = Modifier.width(size).padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Non-interactive circle for a user: a background from rememberIdColor at the given alpha, showing
 * the image from imageUrl or else the upper-cased first letter at 14 sp. Callers set its size
 * through modifier, as the preview does with 32 dp.
 */
@Composable
fun UserIconCardImage(
    id: UUID,
    name: String?,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
) {
    // The same one-way failure flag as in UserIconCard: after one load error, the initial stays
    // for this instance.
    var imageError by remember { mutableStateOf(false) }

    Box(
        modifier =
            modifier
                .background(rememberIdColor(id, alpha), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The alpha parameter applies only to the background; the image and the letter are drawn
        // at full opacity.
        if (imageUrl.isNotNullOrBlank() && !imageError) {
            AsyncImage(
                model = imageUrl,
                contentDescription = name,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                onError = { imageError = true },
                contentScale = ContentScale.Crop,
            )
        } else {
            // Default to first letter of name
            val userInitial =
                remember(id, name) {
                    // Same initial rule as the card: a null name falls back to the id text and an
                    // empty name yields "?". Remember is keyed on both id and name, so a change to
                    // either recomputes the letter.
                    val userName = name ?: id.toString()
                    userName
                        .firstOrNull()
                        ?.toString()
                        ?.uppercase(Locale.ROOT) ?: "?"
                }
            Text(
                text = userInitial,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * An empty imageUrl sends the preview down the fallback branch, showing "J" on a 32 dp circle
 * colored from a random id.
 */
@PreviewTvSpec
@Composable
fun UserIconCardImagePreview() {
    WholphinTheme {
        UserIconCardImage(
            id = UUID.randomUUID(),
            name = "John Doe",
            imageUrl = "",
            modifier = Modifier.size(32.dp),
        )
    }
}

/**
 * Circular tile that calls onClick to start adding a user. It uses the same focus scale and border
 * as the user cards, with a faint surfaceVariant fill at 0.4 alpha, or 0.6 when focused.
 */
@Composable
private fun AddUserCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val surfaceVariant = MaterialTheme.colorScheme.surfaceVariant

    // The diameter is three quarters of Cards.height2x3, and it also sets the width of the label
    // below.
    val height = Cards.height2x3 * 0.75f

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
    ) {
        Surface(
            modifier = Modifier.size(height),
            onClick = onClick,
            shape =
                ClickableSurfaceDefaults.shape(
                    shape = CircleShape,
                ),
            colors =
                ClickableSurfaceDefaults.colors(
                    containerColor = surfaceVariant.copy(alpha = .4f),
                    focusedContainerColor = surfaceVariant.copy(alpha = .6f),
                ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.2f),
            border =
                ClickableSurfaceDefaults.border(
                    focusedBorder = Border(BorderStroke(3.dp, MaterialTheme.colorScheme.onSurface), shape = CircleShape),
                ),
            interactionSource = interactionSource,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The plus icon is 40 percent of the diameter, so it scales with the tile.
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = stringResource(R.string.add_user),
                    modifier = Modifier.size(height * .4f),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        Text(
            text = stringResource(R.string.add_user),
            modifier = Modifier.width(height).padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
    }
}
