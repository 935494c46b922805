/*
 * Coroutine wrapper that saves a coroutine's thread context in a per-thread slot and puts it back
 * when the coroutine resumes or completes. The constructor captures that state unless the
 * continuation already runs under a DispatcherContext. saveThreadLocalState fills the slot, and
 * restoreThreadLocal restores the context and then empties the slot. onResume resumes the delegate
 * inside an updated thread context and restores it afterwards. threadLocalIsSet is volatile and
 * seen by all threads, while the slot value is per thread.
 */
package unnamed;

public final class ThreadLocalCoroutine extends DelegatingCoroutine {
    public final ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    public ThreadLocalCoroutine(Continuation2 continuation, g31 coroutineContext) {
        super(continuation, coroutineContext.F(ContinuationInterceptorKey.KEY) == null ? coroutineContext.B(ContinuationInterceptorKey.KEY) : coroutineContext);
        this.threadLocal = new ThreadLocal();
        if (continuation.getContext().F(AppTheme.DISPATCHER_KEY) instanceof DispatcherContext) {
            return;
        }
        // Updating and then restoring at once captures the state object without leaving it
        // applied; the object is kept for restoreThreadLocal.
        Object objUpdateThreadContext = ThreadContext.updateThreadContext(coroutineContext, null);
        ThreadContext.restoreThreadContext(coroutineContext, objUpdateThreadContext);
        saveThreadLocalState(coroutineContext, objUpdateThreadContext);
    }

    @Override
    public final void onCompletion() {
        restoreThreadLocal();
    }

    /**
     * Returns false only when a state was saved and the slot is already empty on this thread; the
     * slot is cleared in every case.
     */
    public final boolean isThreadLocalCleared() {
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            LayoutSlot layoutSlot = (LayoutSlot) this.threadLocal.get();
            if (layoutSlot != null) {
                ThreadContext.restoreThreadContext((g31) layoutSlot.context, layoutSlot.value);
            }
            this.threadLocal.remove();
        }
    }

    public final void saveThreadLocalState(g31 coroutineContext, Object state) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new LayoutSlot(coroutineContext, state));
    }

    @Override
    public final void onResume(Object state) {
        restoreThreadLocal();
        Object objUnwrap = BackgroundModifier.unwrap(state);
        Continuation2 delegate = this.delegate;
        g31 context = delegate.getContext();
        ThreadLocalCoroutine threadLocalCoroutine = null;
        Object objUpdateThreadContext = ThreadContext.updateThreadContext(context, null);
        // UNDEFINED means no thread context had to be updated, so no ThreadLocalCoroutine is
        // looked up.
        if (objUpdateThreadContext != ThreadContext.UNDEFINED) {
            threadLocalCoroutine = ErrorView.newThreadLocalCoroutine(delegate, context, objUpdateThreadContext);
        }
        try {
            delegate.resumeWith(objUnwrap);
        } catch (Throwable th) {
            // Restores the context before rethrowing, unless the found coroutine reports false,
            // the same test the normal path applies below.
            if (threadLocalCoroutine == null || threadLocalCoroutine.isThreadLocalCleared()) {
                ThreadContext.restoreThreadContext(context, objUpdateThreadContext);
            }
            throw th;
        }
        if (threadLocalCoroutine != null && !threadLocalCoroutine.isThreadLocalCleared()) {
            return;
        }
        ThreadContext.restoreThreadContext(context, objUpdateThreadContext);
    }
}
