/*
 * Supplies the shared singleton serializer; every call returns the same instance.
 */
package unnamed;

public final class SerializerCompanion6 {
   public final NodeSerializer serializer() {
      return SerializerInstance.INSTANCE;
   }
}
