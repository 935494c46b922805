/*
 * A flag value whose instances all compare equal, with a constant hash code and fixed name; its
 * serializer is built lazily on first request and then shared.
 */
package unnamed;

@ClassAnnotation
public final class UpdateApp extends SerializableFlag {
    public static final UpdateApp INSTANCE = new UpdateApp(true);
    /**
     * Publication mode lets the builder run on more than one thread at once, but only one result
     * is kept.
     */
    public static final LazyValue2 serializerLazy = DbUtil.lazy(LazyMode.PUBLICATION, new SerializerBuilder((byte) 19));

    public UpdateApp(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any UpdateApp equals any other, whatever flag it was built with.
        return (obj instanceof UpdateApp) && true;
    }

    @Override
    public final int hashCode() {
        return -754424729;
    }

    public final NodeSerializer serializer() {
        return (NodeSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "UpdateApp";
    }
}
