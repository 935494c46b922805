/*
 * Stores a chosen size pair in Compose state and passes it to a callback, or animates a layout
 * position between two values.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun reportSize(
    executed: Boolean,
    content: Int,
    target: Int,
    aspectSlotState: MutableState<LayoutSlot?>,
    callBackState: (Int, Int) -> Unit,
) {
    if (!executed) {
        return
    }
    // State is written before the callback runs, so the callback already sees the new slot; when
    // executed is false neither happens.
    aspectSlotState.value = LayoutSlot(
        selectedSize = content,
        aspectRatio = target,
    )

    callBackState(
        content,
        target,
    )
}

suspend fun layoutSize(
    content: Int,
    target: Int,
    imagePartStateReadOnly: FloatMapper,
    aspectPositionState: LayoutConfigHolder,
) {
    val imageCoordinates = LayoutPositionResolver(
        imagePartStateReadOnly = imagePartStateReadOnly,
        aspectPositionState = aspectPositionState,
    )

    // transitionSpec is read from the config at call time.
    ImageBuilder.animateBetween(
        imageCoordinates,
        content,
        target,
        100,
        aspectPositionState.config.value.transitionSpec,
    )
}
