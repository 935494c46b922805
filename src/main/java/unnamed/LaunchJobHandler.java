/*
 * Ties one coroutine job to an effect's lifecycle and acts as the exception handler inside that
 * job's context. The constructor builds a scope from the parent context plus this object. relaunch
 * cancels any running job and starts action in that scope, while onCancel and onCompletion cancel
 * the job and clear it. Exceptions are tagged with the failing job, then passed to the parent's
 * handler or rethrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LaunchJobHandler implements DisposableEffect, ExceptionHandler {
    public final CoroutineContext context;
    public final Function2 action;
    public final CoroutineScope3 scope;
    /**
     * Null before the first relaunch and after cancellation or completion.
     */
    public DeferredJob job;

    public LaunchJobHandler(CoroutineContext parentContext, Function2 action) {
        this.context = parentContext;
        this.action = action;
        // Adding this object to the context routes failures of jobs launched in the scope to
        // handleException.
        this.scope = ClipKt.createScope(parentContext.plus(this));
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return CollectionUtils2.contextPlus(this, other);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return CollectionUtils2.contextGet(this, key);
    }

    @Override
    public void onCancel() {
        DeferredJob deferredC = this.job;
        if (deferredC != null) {
            deferredC.cancelWith(new CancellationSignal((byte) 1));
        }
        this.job = null;
    }

    @Override
    public void onCompletion() {
        DeferredJob deferredC = this.job;
        if (deferredC != null) {
            deferredC.cancelWith(new CancellationSignal((byte) 1));
        }
        this.job = null;
    }

    @Override
    public void relaunch() {
        DeferredJob deferredC = this.job;
        if (deferredC != null) {
            // A job still running at relaunch is cancelled with an explanatory message before the
            // replacement starts.
            CancellationException cancellationExceptionL1 = new CancellationException("Old job was still running!");
            cancellationExceptionL1.initCause(null);
            deferredC.cancel(cancellationExceptionL1);
        }
        Function2 action = this.action;
        CoroutineScope3 scope = this.scope;
        this.job = ColorMatrix.launch(scope, null, null, action, 3);
    }

    @Override
    public ContextKey getKey() {
        return AppTheme.exceptionHandlerKey;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable cause) throws Throwable {
        JobElement jobElement = (JobElement) context.get(JobElement.KEY);
        if (jobElement != null) {
            CollectionUtils2.addSuppressedInfo(cause, new Launcher(jobElement, this, (byte) 21));
        }

        // Looks in the parent context, which does not contain this object, so the lookup never
        // finds this handler itself.
        ExceptionHandler handler = (ExceptionHandler) this.context.get(AppTheme.exceptionHandlerKey);
        if (handler != null) {
            handler.handleException(context, cause);
        } else {
            // With no parent handler, the exception propagates to the caller.
            throw cause;
        }
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        // Holds a single element, so the fold applies the operation once.
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return CollectionUtils2.contextMinusKey(this, key);
    }
}
