/*
 * Adapts an ItemLoadingCoroutine into a PointerInputEventHandler: invoke forwards the pointer
 * scope and continuation to it and returns its result. Equality depends on the identity of the
 * wrapped delegate, and hashCode uses the delegate's hash so that it stays consistent with equals.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerEventHandlerAdapter implements PointerInputEventHandler, FunctionAdapter {
    public final ItemLoadingCoroutine delegate;

    public PointerEventHandlerAdapter(ItemLoadingCoroutine delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ArityFunction getDelegate() {
        return delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both a PointerInputEventHandler and a FunctionAdapter before
        // its delegate is compared.
        if (!(obj instanceof PointerInputEventHandler) || !(obj instanceof FunctionAdapter)) return false;
        ArityFunction delegate2 = ((FunctionAdapter) obj).getDelegate();
        // Reference comparison, so two distinct adapters around the same delegate instance are
        // equal.
        if (delegate == delegate2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation2 continuation2) {
        return delegate.invoke(scope, continuation2);
    }
}
