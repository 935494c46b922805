package com.github.solridex.wholphin.ui.theme

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.github.solridex.wholphin.preferences.AppThemeColors

/** Renders a theme example for the colors at the given grid index. */
class ItemContent(
    private val items: List<AppThemeColors>,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    /**
     * Implementing an extension function type makes the receiver scope the first parameter; it is
     * not used here.
     */
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) = ThemeExample(items[index])
}
