/*
 * Runs a worker and records how it ended: the outer call re-runs itself in mode 0 on the worker
 * context, maps errors to a resolution and applies it in a database transaction.
 */
package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

// Mode 0 only runs the worker; any other mode runs it on the worker context and stores the outcome.
class WorkerRunSuspend(
  private val worker: WorkerWrapper,
  private val mode: Byte,
) {
  suspend operator fun invoke(): Any? {
    if (mode == 0.toByte()) {
      return worker.runWorker()
    }
    val resolution: WorkResolution = try {
      // A stop becomes a reset carrying its reason; cancellation or any other error becomes a
      // failure, and only the latter is logged.
      withContext(worker.workerContext) { WorkerRunSuspend(worker, 0.toByte()).invoke() } as WorkResolution
    } catch (e: WorkerStoppedException) {
      ResetResolution(e.reason)
    } catch (e: CancellationException) {
      FailedResolution()
    } catch (e: Throwable) {
      WorkLogger.get().error(WORKER_WRAPPER_TAG, "Unexpected error in WorkerWrapper", e)
      FailedResolution()
    }
    val outcome: Any = worker.workDatabase.runInTransaction(Callable { worker.applyResolution(resolution) })
    return outcome
  }
}
