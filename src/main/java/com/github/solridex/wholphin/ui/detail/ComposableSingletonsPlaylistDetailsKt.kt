/*
 * Keeps one shared composable lambda that shows the play_as_type string resource as a lazy list
 * item. The text is a centered title that uses the theme's onSurface colour and titleLarge style.
 * It must be called from inside a lazy list, which supplies the LazyItemScope it needs.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R

// Shared composable lambda that renders the "play as" title in a lazy list item
internal object `ComposableSingletons$PlaylistDetailsKt` {
    /**
     * The scope argument is required because fillParentMaxWidth exists only on LazyItemScope. It
     * sizes the text to the list's full width rather than the item's, so TextAlign.Center centers
     * the title across the whole list.
     */
    internal val `lambda$_1279617345`: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1279617345,
            false,
            @Composable { scope: LazyItemScope ->
                Text(
                    text = stringResource(R.string.play_as_type),
                    modifier = with(scope) { Modifier.fillParentMaxWidth() },
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
            },
        ) as Function3<LazyItemScope, Composer, Int, Unit>
}
