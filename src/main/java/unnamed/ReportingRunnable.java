/*
 * Runs a wrapped task as a tracked future, recording any thrown failure on the future and then
 * rethrowing it so the caller still sees the exception.
 */
package unnamed;

public final class ReportingRunnable extends TrackedFuture implements Runnable {
   public final Runnable task;

   public ReportingRunnable(Runnable runnable) {
      // Rejects a null task at once with NullPointerException.
      runnable.getClass();
      this.task = runnable;
   }

   @Override
   public final String pendingDescription() {
      return "task=[" + this.task + "]";
   }

   @Override
   public final void run() {
      try {
         this.task.run();
         return;
      } catch (Throwable failure) {
         // The failure is recorded before the rethrow.
         this.setFailure(failure);
         throw failure;
      }
   }
}
