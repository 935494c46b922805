/*
 * Updates visibility on the IO dispatcher only while pager preview is enabled and the pager has at
 * most one page; otherwise it returns without doing anything.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun visibilityCoroutine(
    visibleState: Boolean,
    isForeground: Boolean,
    pagerBoundaryOnState: MutableState<Any>,
    pendingIntent: List<*>,
    pagerPreviewEnabledState: MutableState<Boolean>,
    pagerStateState: MutableState<PagerState>,
) {
    // A pageCount of 0 also passes this check.
    if (pagerPreviewEnabledState.value &&
        pagerStateState.value.pageCount <= 1
    ) {
        withContext(Dispatchers.IO) {
            updateVisibility(
                visibleState,
                isForeground,
                pagerBoundaryOnState,
                pendingIntent,
            )
        }
    }
}
