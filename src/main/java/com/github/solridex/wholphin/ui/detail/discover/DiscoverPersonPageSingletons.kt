package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard

// Card content for the discover items on the person page
val personPageCard: @Composable (DiscoverItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
    { discoverItemGeneric: DiscoverItem?, onClickGeneric: () -> Unit, onLongClickGeneric: () -> Unit, modifier: Modifier ->
        DiscoverItemCard(
            item = discoverItemGeneric,
            onClick = onClickGeneric,
            onLongClick = onLongClickGeneric,
            modifier = modifier,
            showOverlay = true,
        )
    }
