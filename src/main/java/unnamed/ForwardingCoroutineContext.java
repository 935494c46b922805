/*
 * Wraps a coroutine context: fold and get go straight to the delegate, while minusKey and plus
 * each return a new wrapper around the delegate's result. Around both changes it compares the
 * element stored under ContextKeys.trackedKey before and after. A ResettableElement that is no
 * longer the same instance afterward has its state cleared.
 */
package unnamed;

public final class ForwardingCoroutineContext implements CoroutineContext
{
    public final CoroutineContext delegate;
    
    public ForwardingCoroutineContext(final CoroutineContext delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Object fold(final Function2 operation, final Object initial) {
        return this.delegate.fold(operation, initial);
    }
    
    @Override
    public final ContextElement get(final ContextKey contextKey) {
        return this.delegate.get(contextKey);
    }
    
    @Override
    public final CoroutineContext minusKey(final ContextKey contextKey) {
        // Removing trackedKey leaves after null, so the old element is reset. Removing an
        // unrelated key keeps the same instance, and nothing changes.
        final CoroutineContext reduced = this.delegate.minusKey(contextKey);
        final int mode = ContextConfig.mode;
        final ContextKeys key = ContextKeys.trackedKey;
        // this.get reads the delegate, so before is the element from before the change. A value
        // that is not a KeyedElement counts as absent.
        final ContextElement current = this.get(key);
        final KeyedElement before = current instanceof KeyedElement ? (KeyedElement)current : null;
        final ContextElement next = reduced.get(key);
        final KeyedElement after = next instanceof KeyedElement ? (KeyedElement)next : null;
        // Reset the element when the new context no longer holds the same one
        if (before instanceof ResettableElement && before != after) {
            ((ResettableElement)before).state = 0;
        }
        return new ForwardingCoroutineContext(reduced);
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        // Adding a context with a different instance under trackedKey resets the old one; adding
        // one without that key keeps it untouched.
        final CoroutineContext combined = this.delegate.plus(coroutineContext);
        final int mode = ContextConfig.mode;
        final ContextKeys key = ContextKeys.trackedKey;
        final ContextElement current = this.get(key);
        final KeyedElement before = current instanceof KeyedElement ? (KeyedElement)current : null;
        final ContextElement next = combined.get(key);
        final KeyedElement after = next instanceof KeyedElement ? (KeyedElement)next : null;
        // Reset the element when the new context no longer holds the same one
        if (before instanceof ResettableElement && before != after) {
            ((ResettableElement)before).state = 0;
        }
        return new ForwardingCoroutineContext(combined);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The delegate is compared with the other object itself, so this wrapper equals whatever
        // the delegate's equals accepts, including the bare delegate.
        return EqualityUtil.areEqual(this.delegate, o);
    }
    
    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
    
    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }
}
