/*
 * Adapts GridCard to a card slot that takes an item, click handlers and a modifier, passing them
 * through and fixing a 16:9 aspect ratio.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard

/**
 * A null item is passed to GridCard unchanged.
 */
internal val ItemGridCard: @Composable ((BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit) =
    {
            item: BaseItem?,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            mod: Modifier ->
        GridCard(
            item = item,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = mod,
            aspectRatio = 16f / 9f,
        )
    }
