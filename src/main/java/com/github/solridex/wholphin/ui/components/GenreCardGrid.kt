/*
 * Adapts GenreCard to a card slot that takes a nullable genre, click and long-click handlers, and
 * a modifier, passing each through by name.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.github.solridex.wholphin.ui.cards.GenreCard

internal val GenreGridCard: @Composable ((Genre?, () -> Unit, () -> Unit, Modifier) -> Unit) =
    { genre, onClick, onLongClick, modifier ->
        GenreCard(
            genre,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = modifier,
        )
    }
