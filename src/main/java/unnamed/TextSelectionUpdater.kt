/*
 * Holds three suspending actions: one seeds a gesture tracker with a node's initial state before
 * tracking, and one starts playback of an item at a position. The third asks a selection service
 * to adjust a non-empty selection and writes the result back to the editor.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.withContext

/** Seeds the tracker with the node's initial state and then tracks the gesture */
suspend fun GestureScope.GestureTrackingAction(
    tracker: GestureTracker,
    node: GestureNode,
    target: GestureTarget,
    timestamp: Long,
    listener: GestureListener,
) {
    tracker.initialState = node.initialState(target, timestamp)
    tracker.track(
        { node.onTrackedEvent(tracker, listener, this@GestureTrackingAction) },
        { node.onTrackingEnd(tracker, target) },
    )
}

suspend fun PlaybackUpdateAction(
    playbackManager: PlaybackManager,
    item: PlayableItem,
    sourceId: String,
    audioIndex: Int?,
    subtitleIndex: Int?,
    position: Long,
) {
    playbackManager.play(item, sourceId, audioIndex, subtitleIndex, position, false, true)
}

/** Asks the selection service for an adjusted selection and applies it if the text is still the same */
suspend fun TextSelectionUpdater(
    service: SelectionService,
    text: String,
    selection: TextRange,
    previousSelection: TextRange?,
    state: EditorState,
    mapping: OffsetMapper,
) {
    val serviceImpl = service as SelectionServiceImpl
    val adjusted =
        if (text.length != 0 && !selection.collapsed) {
            withContext(serviceImpl.dispatcher) { serviceImpl.adjustSelection(text, selection) }
        } else {
            null
        }
    if (adjusted != null) {
        val mapped = TextRange(mapping.map(adjusted.start), mapping.map(adjusted.end))
        // The mapped range is applied only if it differs from previousSelection and the editor
        // still has the same text and the same mapping instance, so a result computed while the
        // text changed is dropped.
        if (mapped != previousSelection &&
            state.currentValue().annotated.text == text &&
            mapping === state.mapping
        ) {
            state.onValueChange(EditorState.createValue(state.currentValue().annotated, mapped))
            state.lastSelection = mapped
        }
    }
}
