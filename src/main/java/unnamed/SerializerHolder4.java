/*
 * Returns the shared NodeSerializers instance as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder4 {
   public final NodeSerializer serializer() {
      return NodeSerializers.INSTANCE;
   }
}
