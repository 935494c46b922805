/*
 * Acts as a coroutine context element that logs uncaught coroutine failures and can also hand them
 * to a separate task. It registers under the exception-handler key and delegates plus, get and
 * minusKey to shared helpers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineErrorHandler implements ExceptionHandlerElement {
   public final boolean reportToLogcat;

   public CoroutineErrorHandler(boolean reportToLogcat) {
      this.reportToLogcat = reportToLogcat;
   }

   @Override
   public final ContextChain plus(ContextChain context) {
      return StdHelpers.plusContext(this, context);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return StdHelpers.getElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return ContextKeys.EXCEPTION_HANDLER;
   }

   @Override
   public void handleException(ContextChain context, Throwable exception) {
      // Cancellation is ordinary coroutine control flow, so it is neither logged nor forwarded.
      if (!(exception instanceof CancellationException)) {
         Log2.INSTANCE.e(exception, "Exception in coroutine");
         if (this.reportToLogcat) {
            // Only when reportToLogcat is set is the exception passed on, to a task started on the
            // empty context.
            Coroutines.runOn(EmptyContext.INSTANCE, new SuspendTask((byte) 8, null, exception));
         }

      }
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // A single element folds in one step: the operation receives the accumulator and this
      // handler.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextChain minusKey(ContextKey key) {
      return StdHelpers.minusKeyOf(this, key);
   }
}
