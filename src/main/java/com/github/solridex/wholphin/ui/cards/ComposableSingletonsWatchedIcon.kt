/*
 * Holds one composable lambda that draws WatchedIcon at 64 dp by 64 dp. It is created once, on
 * first use of the object, and cast to a Function2 that takes the Composer and an Int.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint", "UNCHECKED_CAST")
object `ComposableSingletons$WatchedIconKt` {
    internal val `lambda$1129550108`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1129550108,
            false,
            @Composable {
                WatchedIcon(
                    modifier = Modifier.size(64.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
