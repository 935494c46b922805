/*
 * Runs the input task with a 1.5-second timeout; the finally block still advances the lock when
 * the task times out or fails, unless input is prevented.
 */
package unnamed

import kotlinx.coroutines.withTimeout

internal suspend fun delayedInputUnlock(
    inputLock: InputLock,
    task: InputTask,
    mode: DispatcherType,
) {
    try {
        withTimeout(1500L) {
            task.execute()
        }
    } finally {
        if (mode != DispatcherType.PreventUserInput) inputLock.advanceUntilIdle()
    }
}
