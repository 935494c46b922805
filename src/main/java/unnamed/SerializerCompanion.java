/*
 * Returns the shared NodeSerializerImpl instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion {
   public final NodeSerializer serializer() {
      return NodeSerializerImpl.INSTANCE;
   }
}
