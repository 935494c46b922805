package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard

// Card content for the first discover row on the movie details page
val movieDetailsFirstRowCard: @Composable (Int, DiscoverItem?, Modifier, () -> Unit, () -> Unit) -> Unit =
    { _: Int, discoverItemGeneric: DiscoverItem?, modifier: Modifier, onClickGeneric: () -> Unit, onLongClickGeneric: () -> Unit ->
        DiscoverItemCard(
            item = discoverItemGeneric,
            onClick = onClickGeneric,
            onLongClick = onLongClickGeneric,
            modifier = modifier,
            showOverlay = true,
        )
    }

// Card content for the second discover row on the movie details page
val movieDetailsSecondRowCard: @Composable (Int, DiscoverItem?, Modifier, () -> Unit, () -> Unit) -> Unit =
    { _: Int, discoverItemGeneric: DiscoverItem?, modifier: Modifier, onClickGeneric: () -> Unit, onLongClickGeneric: () -> Unit ->
        DiscoverItemCard(
            item = discoverItemGeneric,
            onClick = onClickGeneric,
            onLongClick = onLongClickGeneric,
            modifier = modifier,
            showOverlay = true,
        )
    }
