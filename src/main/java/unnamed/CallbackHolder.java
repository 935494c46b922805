/*
 * Wraps an Action so it can be compared by value: two holders are equal when both are exactly
 * CallbackHolder and their callbacks are equal, and the hash comes from the callback.
 */
package unnamed;

public final class CallbackHolder {

    public final Action callback;

    public CallbackHolder(Action action) {
        this.callback = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CallbackHolder.class == obj.getClass()) {
            return EqualityUtil.areEqual(this.callback, ((CallbackHolder) obj).callback);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
