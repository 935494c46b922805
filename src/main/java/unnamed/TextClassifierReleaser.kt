/*
 * Returns the held TextClassifier, or a new one created within 300 ms if it is missing or
 * destroyed, choosing it under a lock.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal suspend fun <T> TextClassifierHolder.release(block: suspend (TextClassifier) -> T): T {
    val current =
        lock.withLock {
            val existing = classifier
            if (existing == null || existing.isDestroyed) {
                withTimeout(300.milliseconds) { create() }
            } else {
                existing
            }
        }
    // The block runs outside the lock and is limited to 200 ms.
    return withTimeout(200.milliseconds) { block(current) }
}
