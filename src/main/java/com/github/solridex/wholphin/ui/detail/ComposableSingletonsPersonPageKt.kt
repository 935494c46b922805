/*
 * Keeps one shared composable lambda that draws PersonHeader with fixed sample values: a name,
 * biography, birth and death dates, birthplace, favorite set to true and no image.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import java.time.LocalDate

// Shared composable lambda that renders a sample PersonHeader
internal object `ComposableSingletons$PersonPageKt` {
    /**
     * The lambda takes only the Composer and an Int supplied by the Compose runtime, so it has no
     * inputs and renders the same header every time.
     */
    internal val `lambda$_1364994673`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1364994673,
            false,
            @Composable {
                // Both click callbacks are empty, so tapping search or favorite does nothing.
                // fillMaxWidth makes the header span the full width of its parent.
                PersonHeader(
                    name = "John Smith",
                    biography = "John Smith is an actor",
                    image = null,
                    birthdate = LocalDate.of(1975, 3, 22),
                    deathdate = LocalDate.of(2025, 2, 1),
                    placeOfBirth = "Phoenix, Arizona, USA",
                    favorite = true,
                    onSearchClick = { },
                    onFavoriteClick = { },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
