/*
 * Wraps the given element NodeSerializer in a new ElementSerializer on every call.
 */
package unnamed;

public final class SerializerFactory2 {
   public final <T> NodeSerializer serializer(NodeSerializer typeSerial0) {
      return new ElementSerializer(typeSerial0);
   }
}
