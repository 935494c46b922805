package com.github.solridex.wholphin.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard

/**
 * Composable content that shows a [DiscoverItemCard] for one search result.
 * The index argument is ignored.
 */
val discoverItemCardLambda: @Composable (Int, DiscoverItem?, Modifier, () -> Unit, () -> Unit) -> Unit =
    { _, item, mod, onClick, onLongClick ->
        DiscoverItemCard(
            item = item,
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = mod,
            showOverlay = true,
        )
    }
