/*
 * Coroutine exception handler element whose context key depends on the constructor used: the given
 * ContextKey, or AppTheme.EXCEPTION_KEY for the CollectionArrays form.
 */
package unnamed;

public final class ErrorHandlerAdapter extends ContextElement implements ExceptionHandler {
    /**
     * 0 for the ContextKey constructor, 1 for the CollectionArrays one.
     */
    public final byte kind;

    public ErrorHandlerAdapter(CollectionArrays collectionArrays) {
        super(AppTheme.EXCEPTION_KEY);
        this.kind = 1;
    }

    private final void handle(CoroutineContext coroutineContext, Throwable th) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch (this.kind) {
        }
    }

    public ErrorHandlerAdapter(ContextKey contextKey) {
        super(contextKey);
        this.kind = 0;
    }
}
