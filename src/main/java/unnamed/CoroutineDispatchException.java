/*
 * Exception that wraps a throwable thrown by a coroutine dispatcher; its message names both the
 * dispatcher and the coroutine context.
 */
package unnamed;

public final class CoroutineDispatchException extends Exception
{
    public final Throwable cause;

    public CoroutineDispatchException(final Throwable cause, final DispatcherContext dispatcherContext, final CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + dispatcherContext + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
