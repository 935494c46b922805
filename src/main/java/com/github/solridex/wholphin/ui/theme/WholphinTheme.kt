/*
 * Builds the app's dark Material theme for TV from the chosen AppThemeColors. The choice picks an
 * accent, used for primary and border and, at 30% alpha, for secondaryContainer. OLED_BLACK
 * changes only the background and surface.
 */
package com.github.solridex.wholphin.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.darkColorScheme
import com.github.solridex.wholphin.preferences.AppThemeColors

/**
 * The app's dark theme in the accent that [appThemeColors] names; OLED_BLACK keeps the accent of
 * PURPLE on a black background.
 */
@Composable
fun WholphinTheme(
    appThemeColors: AppThemeColors = AppThemeColors.PURPLE,
    content: @Composable () -> Unit,
) {
    val accent =
        when (appThemeColors) {
            AppThemeColors.BLUE -> Color(0xFF7FB2F0)
            AppThemeColors.GREEN -> Color(0xFF83D39B)
            AppThemeColors.ORANGE -> Color(0xFFF2A65A)
            AppThemeColors.BOLD_BLUE -> Color(0xFF2F7CF6)
            else -> Color(0xFFC3A6F7)
        }
    // Surface uses the same color as background, so cards blend into the page.
    val background = if (appThemeColors == AppThemeColors.OLED_BLACK) Color.Black else Color(0xFF141218)
    MaterialTheme(
        colorScheme =
            darkColorScheme(
                primary = accent,
                secondaryContainer = accent.copy(alpha = .3f),
                border = accent,
                background = background,
                surface = background,
            ),
        content = content,
    )
}
