/*
 * Holds one composable lambda that draws a StudioCard for a sample studio named "Adventure" with
 * no image, at a width of 180 dp. The lambda is created once, when the object is first used, and
 * is cast to a Function2 that takes the Composer and an Int.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.solridex.wholphin.ui.components.Studio
import java.util.UUID

@Suppress("ktlint", "UNCHECKED_CAST")
object `ComposableSingletons$StudioCardKt` {
    internal val `lambda$_1309127687`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1309127687,
            false,
            @Composable {
                // The studio is built inside the lambda, so each run of the lambda gets a new
                // random id.
                val sampleStudio =
                    Studio(
                        id = UUID.randomUUID(),
                        name = "Adventure",
                        imageUrl = null,
                    )
                // Click and long-click handlers do nothing in this sample
                StudioCard(
                    sampleStudio,
                    {},
                    {},
                    modifier = Modifier.width(180.dp),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
