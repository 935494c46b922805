/*
 * Abstract wrapper that passes every sj7 call to one delegate fixed at construction. Subclasses
 * may override D and close, while a() and toString are final and always go straight to the
 * delegate.
 */
package unnamed;

public abstract class ForwardingSource implements sj7 {
    public final sj7 delegate;

    public ForwardingSource(sj7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long D(long count, k80 buffer) {
        return this.delegate.D(count, buffer);
    }

    @Override
    public final e98 a() {
        return this.delegate.a();
    }

    @Override
    public void close() {
        try {
            this.delegate.close();
        } catch (Throwable thrown) {
            // Passes checked exceptions on without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Uses the runtime subclass's simple name, so a subclass prints as its own name with the
     * delegate's text in parentheses.
     */
    public final String toString() {
        StringBuilder sb =
                new StringBuilder(getClass().getSimpleName())
                        .append('(')
                        .append(this.delegate)
                        .append(')');
        return sb.toString();
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw, which tells the compiler the path
     * ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
