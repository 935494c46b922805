package unnamed;

public final class SerializerCompanion5 {
    /**
     * Returns the shared SerializerInstance5, not a new serializer per call.
     */
    public final NodeSerializer serializer() {
        return SerializerInstance5.INSTANCE;
    }
}
