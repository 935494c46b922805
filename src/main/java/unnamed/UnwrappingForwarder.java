package unnamed;

/**
 * Wraps a [ContextKey], unwrapping a key that is itself an [UnwrappingForwarder].
 */
public final class UnwrappingForwarder implements ContextKey {
    public final Action scope;
    public final ContextKey delegate;

    public UnwrappingForwarder(ContextKey key, Action scope) {
        if (key == null) throw new NullPointerException();
        this.scope = scope;
        // Wrapping a forwarder stores its delegate instead, so as long as instances are built
        // here, delegate is never itself a forwarder.
        this.delegate = key instanceof UnwrappingForwarder ? ((UnwrappingForwarder) key).delegate : key;
    }
}
