package unnamed;

/**
 * Companion accessor whose serializer() returns the shared Serializer4 instance.
 */
public final class SerializerCompanion4 {
   public final NodeSerializer serializer() {
      return Serializer4.INSTANCE;
   }
}
