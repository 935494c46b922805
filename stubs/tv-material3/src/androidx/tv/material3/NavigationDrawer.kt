// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only what the app's drawer needs: a drawer at the start edge that opens
// while focus is inside it, laid over the content with a scrim, and the scope its items get.
package androidx.tv.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity

/** The receiver of the drawer's content: whether focus is inside the drawer. */
interface NavigationDrawerScope {
    val hasFocus: Boolean
}

enum class DrawerValue { Closed, Open }

class DrawerState(initialValue: DrawerValue = DrawerValue.Closed) {
    var currentValue by mutableStateOf(initialValue)
        private set

    fun setValue(drawerValue: DrawerValue) {
        currentValue = drawerValue
    }
}

/**
 * Kept with remember only, so the value is lost when the activity is recreated; tv-material3
 * restores it through rememberSaveable.
 */
@Composable
fun rememberDrawerState(initialValue: DrawerValue): DrawerState = remember { DrawerState(initialValue) }

private class DrawerScope : NavigationDrawerScope {
    override var hasFocus by mutableStateOf(false)
}

/**
 * The content keeps clear of the closed drawer's width; the open drawer covers the content, which
 * is dimmed by scrimBrush. Focus entering the drawer opens it, focus leaving closes it.
 */
@Composable
fun ModalNavigationDrawer(
    drawerContent: @Composable NavigationDrawerScope.(DrawerValue) -> Unit,
    modifier: Modifier = Modifier,
    drawerState: DrawerState = rememberDrawerState(DrawerValue.Closed),
    scrimBrush: Brush = SolidColor(Color.Black.copy(alpha = 0.5f)),
    content: @Composable () -> Unit,
) {
    // The drawer opens and closes at once here, with no width animation, unlike tv-material3's
    // drawer.
    var closedWidth by remember { mutableIntStateOf(0) }
    val scope = remember { DrawerScope() }
    Box(modifier) {
        Box(Modifier.padding(start = with(LocalDensity.current) { closedWidth.toDp() })) { content() }
        if (drawerState.currentValue == DrawerValue.Open) {
            Box(Modifier.matchParentSize().background(scrimBrush))
        }
        Box(
            Modifier
                .fillMaxHeight()
                .onSizeChanged { if (drawerState.currentValue == DrawerValue.Closed) closedWidth = it.width }
                .onFocusChanged {
                    scope.hasFocus = it.hasFocus
                    drawerState.setValue(if (it.hasFocus) DrawerValue.Open else DrawerValue.Closed)
                }.focusGroup(),
        ) { scope.drawerContent(drawerState.currentValue) }
    }
}
