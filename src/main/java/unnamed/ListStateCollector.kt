/*
 * Tries each loader in list order and stops at the first non-null result. That result, resolved
 * with the source's config, options and extras, becomes the state that getValue returns.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * Runs the loaders in order until one of them produces a value, then reports the final state
 */
class ListStateCollector(
    private val items: List<Loadable>,
    initialState: Any?,
    private val source: SourceConfig,
    stateHolder: StateHolder3,
    private val consumer: (SuccessState) -> Unit,
    options: CollectorOptions,
) : BooleanState {
    private val state = mutableStateOf(initialState)

    private var active = true

    override fun getValue(): Any? = state.value

    suspend fun load() {
        try {
            for (item in items) {
                val loaded = item.load()
                if (loaded != null) {
                    state.value = resolveLoaded(source.config, loaded, item, source.options, source.extras)
                    return
                }
                yield()
            }
        } finally {
            active = false
            // Runs even when a loader throws or the coroutine is cancelled, so the consumer always
            // gets the last state, and the flag is false after cancellation.
            consumer(SuccessState(state.value, coroutineContext.isActive))
        }
    }
}
