/*
 * Records a newly focused preference position in shared state, plays the click sound if movement
 * sounds are on, then reports the group and preference indices to the callback.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.ui.playOnClickSound
import kotlinx.coroutines.CoroutineScope

internal class FocusChangeAction(
    private val focused: Boolean,
    private val groupIndex: Int,
    private val prefIndex: Int,
    private val movementSounds: Boolean,
    private val context: Context,
    private val onFocus: (Int, Int) -> Unit,
    private val focusedIndex: MutableState<Pair<Int, Int>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When focus is lost, nothing happens, so only gaining focus changes the stored pair.
        if (focused) {
            focusedIndex.value = groupIndex to prefIndex
            if (movementSounds) context.playOnClickSound()
            onFocus.invoke(groupIndex, prefIndex)
        }
    }
}
