/*
 * Holds one shared composable lambda, created once with the object, that draws a single card-grid
 * entry by handing it to GridCard. Callers pass the item, a click callback, a long-click callback
 * and a modifier, and the Compose runtime adds the Composer and an Int.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard

// Shared composable lambda that renders a grid item as a GridCard
internal object `ComposableSingletons$CardGridKt` {
    /**
     * Items given to this lambda must be BaseItem instances or null, because the item is cast to
     * BaseItem? before it reaches GridCard. Images always use ContentScale.FillBounds, which
     * stretches them to fill the card.
     */
    internal val `lambda$1032029184`: Function6<CardGridItem?, () -> Unit, () -> Unit, Modifier, Composer, Int, Unit> =
        composableLambdaInstance(
            1032029184,
            false,
            @Composable { item: CardGridItem?, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier ->

                GridCard(
                    item = item as BaseItem?,
                    onClick = onClick,
                    onLongClick = onLongClick,
                    modifier = modifier,
                    imageContentScale = ContentScale.FillBounds,
                )
            },
        ) as Function6<CardGridItem?, () -> Unit, () -> Unit, Modifier, Composer, Int, Unit>
}
