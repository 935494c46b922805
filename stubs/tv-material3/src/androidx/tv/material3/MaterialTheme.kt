// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls; the theme hands on to Compose material3.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/** The type scale is material3's own. */
typealias Typography = androidx.compose.material3.Typography

/**
 * Provides the colour scheme and type scale to its content, and the same values to material3, so
 * that material3 components inside follow the theme too.
 */
@Composable
fun MaterialTheme(
    colorScheme: ColorScheme = MaterialTheme.colorScheme,
    typography: Typography = MaterialTheme.typography,
    content: @Composable () -> Unit,
) {
    // Takes no shapes and also sets up a Compose material3 theme, whose type scale it reuses;
    // tv-material3's theme has shapes and its own type scale.
    CompositionLocalProvider(LocalColorScheme provides colorScheme) {
        androidx.compose.material3.MaterialTheme(
            colorScheme = colorScheme.material3,
            typography = typography,
            content = content,
        )
    }
}

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable
        get() = LocalColorScheme.current

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = androidx.compose.material3.MaterialTheme.typography
}
