/*
 * Holds ready-made composable lambdas that a collection folder grid can pass around as content.
 * Four of them render one grid item through GridCard, differing only in the image aspect ratio and
 * content scale, so callers pick one by the shape of the item's artwork. Each takes the item,
 * click and long-click callbacks and a modifier, and passes them straight through. The fifth draws
 * a circular loading indicator meant as AnimatedVisibility content. All are created once and
 * shared, with each key matching the number in its field name.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard

/**
 * Shared composable lambdas for the collection folder grid: grid cards for each
 * image shape and a loading indicator.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CollectionFolderGridKt` {
    /**
     * Wide card: an aspect ratio of 1.7777778 (width over height) with Crop, so artwork of another
     * shape is cut to fill the card rather than stretched.
     */
    val `lambda$-2145406288` =
        composableLambdaInstance(
            -2145406288,
            false,
            @Composable { item: BaseItem?, onClick: () -> Unit, onLongClick: () -> Unit, mod: Modifier ->
                GridCard(
                    item,
                    onClick,
                    onLongClick,
                    modifier = mod,
                    imageAspectRatio = 1.7777778f,
                    imageContentScale = ContentScale.Crop,
                )
                // The explicit Unit keeps the lambda's result type in line with the function type
                // in the cast below.
                Unit
            },
        ) as @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit

    /**
     * Square card: a ratio of 1.0 with FillBounds, so the image is scaled to the card on both axes
     * even if that distorts it.
     */
    val `lambda$-2080093062` =
        composableLambdaInstance(
            -2080093062,
            false,
            @Composable { item: BaseItem?, onClick: () -> Unit, onLongClick: () -> Unit, mod: Modifier ->
                GridCard(
                    item,
                    onClick,
                    onLongClick,
                    modifier = mod,
                    imageAspectRatio = 1.0f,
                    imageContentScale = ContentScale.FillBounds,
                )
                Unit
            },
        ) as @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit

    /**
     * Sets no aspect ratio, so the card keeps GridCard's default ratio; only the FillBounds
     * scaling is chosen here.
     */
    val `lambda$1705630578` =
        composableLambdaInstance(
            1705630578,
            false,
            @Composable { item: BaseItem?, onClick: () -> Unit, onLongClick: () -> Unit, mod: Modifier ->
                GridCard(
                    item,
                    onClick,
                    onLongClick,
                    modifier = mod,
                    imageContentScale = ContentScale.FillBounds,
                )
                Unit
            },
        ) as @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit

    /**
     * Tall card: a ratio of 0.6666667 makes the image taller than wide, again filled with
     * FillBounds.
     */
    val `lambda$-1115137878` =
        composableLambdaInstance(
            -1115137878,
            false,
            @Composable { item: BaseItem?, onClick: () -> Unit, onLongClick: () -> Unit, mod: Modifier ->
                GridCard(
                    item,
                    onClick,
                    onLongClick,
                    modifier = mod,
                    imageAspectRatio = 0.6666667f,
                    imageContentScale = ContentScale.FillBounds,
                )
                Unit
            },
        ) as @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit

    /**
     * Ignores its AnimatedVisibilityScope receiver. The 25% alpha circle is drawn over the full
     * 64dp, and padding is applied after the size, so the indicator itself gets 64 − 2×4 = 56dp
     * inside that circle.
     */
    val `lambda$-2083980496` =
        composableLambdaInstance(
            -2083980496,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                CircularProgress(
                    Modifier
                        .background(
                            MaterialTheme.colorScheme.background.copy(0.25f),
                            CircleShape,
                        ).size(64.dp)
                        .padding(4.dp),
                )
                Unit
            },
        ) as @Composable AnimatedVisibilityScope.() -> Unit
}
