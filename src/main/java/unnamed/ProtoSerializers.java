/*
 * Holds one LazyValue, built from a SerializerFactory of kind 9 and shared by every user of this
 * class.
 */
package unnamed;

public abstract class ProtoSerializers {
    public static final LazyValue LAZY_SERIALIZER = new LazyValue(new SerializerFactory((byte) 9));
}
