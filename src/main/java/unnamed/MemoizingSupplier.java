/*
 * Wraps an au7 so that its get runs only until it succeeds once. The first caller under the lock
 * stores the result in value and swaps delegate for the UNSET sentinel; later calls return value
 * without locking.
 */
package unnamed;

public final class MemoizingSupplier implements au7 {

    public volatile au7 delegate;
    public Object value;
    public final Object lock = new Object();

    public MemoizingSupplier(au7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // value is written before the volatile write of delegate, so a thread that sees UNSET also
        // sees value. If the delegate throws, it stays in place and is tried again on the next
        // call.
        if (this.delegate != UNSET) {
            synchronized (this.lock) {
                if (this.delegate != UNSET) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.delegate = UNSET;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (delegate == UNSET) {
            sb.append("<supplier that returned ").append(this.value).append('>');
        } else {
            sb.append(delegate);
        }
        return sb.append(')').toString();
    }

    // Replaces the delegate once its value has been computed
    public static final Sentinel UNSET = new Sentinel((byte) 7);
}
