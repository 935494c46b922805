// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls; colours hand on to Compose material3.
package androidx.tv.material3

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.darkColorScheme as material3DarkColorScheme
import androidx.compose.material3.surfaceColorAtElevation as material3SurfaceColorAtElevation

/** The theme's colours: material3's roles, with border and borderVariant in place of outline. */
@Immutable
class ColorScheme(
    val primary: Color,
    val onPrimary: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val inversePrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surfaceVariant: Color,
    val onSurfaceVariant: Color,
    val surfaceTint: Color,
    val inverseSurface: Color,
    val inverseOnSurface: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val border: Color,
    val borderVariant: Color,
    val scrim: Color,
) {
    /** The same colours as a material3 scheme, so that material3 components follow the theme. */
    internal val material3 =
        material3DarkColorScheme(
            primary = primary, onPrimary = onPrimary,
            primaryContainer = primaryContainer, onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,
            secondary = secondary, onSecondary = onSecondary,
            secondaryContainer = secondaryContainer, onSecondaryContainer = onSecondaryContainer,
            tertiary = tertiary, onTertiary = onTertiary,
            tertiaryContainer = tertiaryContainer, onTertiaryContainer = onTertiaryContainer,
            background = background, onBackground = onBackground,
            surface = surface, onSurface = onSurface,
            surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant,
            surfaceTint = surfaceTint,
            inverseSurface = inverseSurface, inverseOnSurface = inverseOnSurface,
            error = error, onError = onError,
            errorContainer = errorContainer, onErrorContainer = onErrorContainer,
            outline = border, outlineVariant = borderVariant, scrim = scrim,
        )
}

/**
 * Colours left out of darkColorScheme fall back to Compose material3's dark baseline, and each
 * scheme also keeps a material3 copy; tv-material3 takes its defaults from its own dark tokens and
 * does not build on Compose material3.
 */
private val baseline = material3DarkColorScheme()

/** A dark scheme; each colour left out takes material3's dark baseline. */
fun darkColorScheme(
    primary: Color = baseline.primary,
    onPrimary: Color = baseline.onPrimary,
    primaryContainer: Color = baseline.primaryContainer,
    onPrimaryContainer: Color = baseline.onPrimaryContainer,
    inversePrimary: Color = baseline.inversePrimary,
    secondary: Color = baseline.secondary,
    onSecondary: Color = baseline.onSecondary,
    secondaryContainer: Color = baseline.secondaryContainer,
    onSecondaryContainer: Color = baseline.onSecondaryContainer,
    tertiary: Color = baseline.tertiary,
    onTertiary: Color = baseline.onTertiary,
    tertiaryContainer: Color = baseline.tertiaryContainer,
    onTertiaryContainer: Color = baseline.onTertiaryContainer,
    background: Color = baseline.background,
    onBackground: Color = baseline.onBackground,
    surface: Color = baseline.surface,
    onSurface: Color = baseline.onSurface,
    surfaceVariant: Color = baseline.surfaceVariant,
    onSurfaceVariant: Color = baseline.onSurfaceVariant,
    surfaceTint: Color = primary,
    inverseSurface: Color = baseline.inverseSurface,
    inverseOnSurface: Color = baseline.inverseOnSurface,
    error: Color = baseline.error,
    onError: Color = baseline.onError,
    errorContainer: Color = baseline.errorContainer,
    onErrorContainer: Color = baseline.onErrorContainer,
    border: Color = baseline.outline,
    borderVariant: Color = baseline.outlineVariant,
    scrim: Color = baseline.scrim,
): ColorScheme =
    ColorScheme(
        primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
        secondary, onSecondary, secondaryContainer, onSecondaryContainer,
        tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
        background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
        surfaceTint, inverseSurface, inverseOnSurface,
        error, onError, errorContainer, onErrorContainer, border, borderVariant, scrim,
    )

/**
 * The surface colour tinted for the given elevation (material3's tonal elevation). The JVM name
 * is the one that the app's Java code calls.
 */
@JvmName("surfaceColorAtElevation_3ABfNKs")
fun ColorScheme.surfaceColorAtElevation(elevation: Dp): Color =
    material3.material3SurfaceColorAtElevation(elevation)

internal val LocalColorScheme = staticCompositionLocalOf { darkColorScheme() }
