/*
 * Serves as a coroutine scope with the delegate's context; collect runs one scoped session
 * combining a starter for the given flows, the shared pendingJob reference and a cleanup step.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewLifecycleCollector(
    val view: View,
    val lifecycle: ViewModelScopes,
    val delegate: CoroutineScope
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    val pendingJob = AtomicReference<Any?>(null)

    /**
     * Declared as Nothing, so it never returns normally.
     */
    suspend fun collect(flows: InputConnectionProvider): Nothing {
        val start = FlowStarter(flows, this, 2)
        val cleanup = ScopeCleanup(5, null, this)
        runScoped(CollectionSession(start, pendingJob, cleanup, null, 17))
    }
}
