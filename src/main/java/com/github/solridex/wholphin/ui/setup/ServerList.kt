/*
 * Draws the server-selection screens of a TV interface: a vertical list of servers with an
 * optional add row and a popup to switch to or delete a server, and round cards that show each
 * server's connection state. ServerList keeps the server chosen for the popup in local state and
 * gives every row a callback that sets it. rememberIdColor turns a server ID into a stable fill
 * color by reading its hash as HSV and converting that to RGB, and ServerIconCard paints its
 * circle with that color. AddServerCard copies the card's layout with a fixed add icon and label.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.Cards
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import java.util.UUID
import kotlin.math.abs
import kotlin.text.Regex

/**
 * Lists every server, an optional add row and the action popup; the callbacks passed in are only
 * invoked here and are not wrapped or filtered.
 */
@Composable
fun ServerList(
    servers: List<JellyfinServer>,
    connectionStatus: Map<UUID, ServerConnectionStatus>,
    onSwitchServer: (JellyfinServer) -> Unit,
    onTestServer: (JellyfinServer) -> Unit,
    onAddServer: () -> Unit,
    onRemoveServer: (JellyfinServer) -> Unit,
    allowAdd: Boolean,
    allowDelete: Boolean,
    modifier: Modifier = Modifier,
) {
    // Server whose popup is open, or null for none; set through the callback handed to each row
    // and cleared when the popup is dismissed.
    var showDeleteDialog by remember { mutableStateOf<JellyfinServer?>(null) }

    LazyColumn(modifier) {
        // Each row gets the whole list plus its index rather than a single server, so the row
        // looks up its own entry.
        items(servers.size) { index ->
            ServerListItem(
                servers,
                connectionStatus,
                onSwitchServer,
                onTestServer,
                allowDelete,
                index,
                { showDeleteDialog = it },
            )
        }
        // The add row comes after all servers and appears only when allowAdd is true; the divider
        // separates it from the last server.
        if (allowAdd) {
            item {
                HorizontalDivider()
                ListItem(
                    selected = false,
                    onClick = { onAddServer.invoke() },
                    headlineContent = { Text(stringResource(R.string.add_server)) },
                    leadingContent = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                )
            }
        }
    }
    // The popup title falls back to the URL only when the name is null, so a blank name gives a
    // blank title. showDialog is tied to allowDelete, so the popup, including its switch action,
    // is drawn only when deletion is allowed.
    showDeleteDialog?.let { server ->
        val title = server.name ?: server.url
        DialogPopup(
            showDialog = allowDelete,
            title = title,
            dialogItems =
                listOf(
                    DialogItem(
                        text = stringResource(R.string.switch_servers),
                        iconStringRes = R.string.fa_arrow_left_arrow_right,
                        onClick = { onSwitchServer.invoke(server) },
                    ),
                    DialogItem(
                        text = stringResource(R.string.delete),
                        icon = Icons.Default.Delete,
                        tint = Color.Red.copy(alpha = .8f),
                        onClick = { onRemoveServer.invoke(server) },
                    ),
                ),
            onDismissRequest = { showDeleteDialog = null },
            dismissOnClick = true,
            waitToLoad = true,
            properties = DialogProperties(),
            elevation = 5.dp,
        )
    }
}

/**
 * Result is remembered per id and alpha, so the same ID gives the same color on every
 * recomposition; only a null id uses nullColor.
 */
@Composable
fun rememberIdColor(
    id: UUID?,
    alpha: Float = 1f,
    nullColor: Color = MaterialTheme.colorScheme.surfaceVariant,
): Color {
    val color =
        remember(id, alpha) {
            if (id == null) {
                nullColor
            } else {
                // Derive a stable HSV color from the ID's hash, then convert to RGB
                val idHashCode = id.hashCode()
                // hashCode can be negative and Kotlin's % keeps the sign, so hue lies in
                // -359..359; any negative hue takes the first branch below. Example: hash 1000
                // gives hue 280.
                val hue = ((idHashCode) % 360).toFloat()
                // Uses the hash digits above the hue: for hash 1000, 1000 / 360 = 2, 2 % 40 = 2,
                // so saturation is 0.62; positive hashes give 0.60..0.99.
                val saturation = 0.6f + (idHashCode / 360 % 40) / 100f
                // Next digits again: for hash 1000, 2 / 40 = 0, so value is 0.40; positive hashes
                // give 0.40..0.69, keeping colors fairly dark.
                val value = 0.4f + (idHashCode / 360 / 40 % 30) / 100f

                // Chroma, the spread between the strongest and weakest channel; for hash 1000 it
                // is 0.4 × 0.62 = 0.248.
                val c = value * saturation
                // Middle channel size, which rises and falls within each 60° sector; for hue 280,
                // 280 / 60 % 2 = 0.667, so x = 0.248 × 0.667 ≈ 0.165.
                val x = c * (1 - abs((hue / 60f) % 2 - 1))
                // Offset added to all channels so the brightest equals value; for hash 1000, m =
                // 0.4 − 0.248 = 0.152.
                val m = value - c
                val (r, g, b) =
                    when {
                        // Picks which channel is strongest, middle or zero by 60° sector; hue 280
                        // falls in the 240..300 sector, giving (x, 0, c).
                        hue < 60 -> Triple(c, x, 0f)
                        hue < 120 -> Triple(x, c, 0f)
                        hue < 180 -> Triple(0f, c, x)
                        hue < 240 -> Triple(0f, x, c)
                        hue < 300 -> Triple(x, 0f, c)
                        else -> Triple(c, 0f, x)
                    }
                // For hash 1000 this yields roughly (0.317, 0.152, 0.400). A negative hue can make
                // x negative, so channels are clamped to 0..1.
                Color(
                    red = (r + m).coerceIn(0f, 1f),
                    green = (g + m).coerceIn(0f, 1f),
                    blue = (b + m).coerceIn(0f, 1f),
                    alpha = alpha,
                )
            }
        }
    return color
}

/**
 * Round card for one server: a letter, spinner or warning inside the circle and the name below;
 * long press is wired only when allowDelete is true.
 */
@Composable
fun ServerIconCard(
    server: JellyfinServer,
    connectionStatus: ServerConnectionStatus,
    isCurrentServer: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    allowDelete: Boolean = false,
) {
    // Kept across recompositions and handed to the Surface, which reports its focus and press
    // state through it.
    val interactionSource = remember { MutableInteractionSource() }
    val color = rememberIdColor(server.id)
    val size: Dp = Cards.serverUserCircle
    // Remembered per server. A leading http or https scheme is stripped so the letter comes from
    // the host. A non-null name is used even if blank, so an empty name yields "?".
    val letter =
        remember(server) {
            val name =
                server.name
                    ?: server.url.replace(Regex("^https?://"), "")
            name.firstOrNull()?.toString()?.uppercase() ?: "?"
        }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
    ) {
        // The current server is drawn more opaque: 0.7 versus 0.5 unfocused, and 0.9 versus 0.7
        // focused.
        Surface(
            onClick = onClick,
            onLongClick = if (allowDelete) onLongClick else null,
            modifier = Modifier.Companion.size(size),
            shape = ClickableSurfaceDefaults.shape(CircleShape),
            colors =
                ClickableSurfaceDefaults.colors(
                    containerColor = if (isCurrentServer) color.copy(alpha = .7f) else color.copy(alpha = .5f),
                    focusedContainerColor = if (isCurrentServer) color.copy(alpha = .9f) else color.copy(alpha = .7f),
                ),
            border =
                ClickableSurfaceDefaults.border(
                    focusedBorder =
                        Border(
                            border = BorderStroke(3.dp, MaterialTheme.colorScheme.onSurface),
                            shape = CircleShape,
                        ),
                ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.2f),
            interactionSource = interactionSource,
        ) {
            Box(
                modifier = Modifier.Companion.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center,
            ) {
                // The three statuses handled here decide what sits inside the circle. Success
                // shows the large letter.
                when (connectionStatus) {
                    is ServerConnectionStatus.Success -> {
                        Text(
                            text = letter,
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Companion.Center,
                            style =
                                MaterialTheme.typography.displayLarge.copy(
                                    fontWeight = FontWeight.Companion.Bold,
                                ),
                        )
                    }

                    // Spinner at 40% of the circle's diameter while the connection test runs.
                    ServerConnectionStatus.Pending -> {
                        CircularProgress(Modifier.size(size * .4f))
                    }

                    is ServerConnectionStatus.Error -> {
                        // The warning icon takes 30% of the diameter; its content description
                        // carries the error message, and the letter drops to a smaller style to
                        // fit beneath it.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                        ) {
                            Icon(
                                imageVector = Icons.Default.Warning,
                                contentDescription = connectionStatus.message,
                                modifier = Modifier.size(size * .3f),
                                tint = MaterialTheme.colorScheme.errorContainer,
                            )
                            Text(
                                text = letter,
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Companion.Center,
                                style =
                                    MaterialTheme.typography.titleLarge.copy(
                                        fontWeight = FontWeight.Companion.Bold,
                                    ),
                            )
                        }
                    }
                }
            }
        }
        // Unlike the letter and the popup title, a blank name here also falls back to the URL. The
        // width matches the circle, and the text wraps to two lines before ellipsizing.
        Text(
            text = server.name?.takeIf { it.isNotBlank() } ?: server.url,
            modifier =
                Modifier.Companion
                    .width(size)
                    .padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Companion.Bold,
            textAlign = TextAlign.Companion.Center,
            overflow = TextOverflow.Companion.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Same layout and focus styling as ServerIconCard, but with a fixed neutral fill and no long
 * press.
 */
@Composable
fun AddServerCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val baseColor = MaterialTheme.colorScheme.surfaceVariant
    // Diameter comes from Cards.height2x3 rather than Cards.serverUserCircle, so it need not match
    // the server cards beside it.
    val size: Dp = Cards.height2x3 * .75f
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        modifier = modifier,
    ) {
        // The test tag lets UI tests find this card by the name add_server.
        Surface(
            onClick = onClick,
            modifier = Modifier.Companion.size(size).testTag("add_server"),
            shape = ClickableSurfaceDefaults.shape(CircleShape),
            colors =
                ClickableSurfaceDefaults.colors(
                    containerColor = baseColor.copy(alpha = .4f),
                    focusedContainerColor = baseColor.copy(alpha = .6f),
                ),
            border =
                ClickableSurfaceDefaults.border(
                    focusedBorder =
                        Border(
                            border = BorderStroke(3.dp, MaterialTheme.colorScheme.onSurface),
                            shape = CircleShape,
                        ),
                ),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1.2f),
            interactionSource = interactionSource,
        ) {
            Box(
                modifier = Modifier.Companion.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center,
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = stringResource(R.string.add_server),
                    modifier = Modifier.size(size * .4f),
                    tint = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        // Label reuses the add_server string, so it always matches the icon's content description.
        Text(
            text = stringResource(R.string.add_server),
            modifier =
                Modifier.Companion
                    .width(size)
                    .padding(horizontal = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Companion.Center,
            overflow = TextOverflow.Companion.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Companion.Bold),
        )
    }
}
