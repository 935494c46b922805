/*
 * Creates one shared SerializerImpl from a SerializerFactory when the class loads.
 */
package unnamed;

public abstract class SerializerHolder8 {
  public static final SerializerImpl serializer;
  static {
    var serializerFactory = new SerializerFactory((byte) 4);
    serializer = new SerializerImpl(serializerFactory, (byte) 21);
  }
}
