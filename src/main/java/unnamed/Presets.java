/*
 * Stateless singleton preset option: any two instances are equal, the hash is constant, and its
 * serializer is created lazily once, on first request, from a SerializerFactory with opcode 6.
 */
package unnamed;

@ClassAnnotation
public final class Presets implements PresetOption {
    public static final Presets INSTANCE = new Presets();
    public static final LazyValue2 serializerLazy;

    static {
        SerializerFactory initializer = new SerializerFactory((byte)6);
        serializerLazy=DbUtil.lazyOf(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object o) {
        if(this==o) { return true; }
        else if(!(o instanceof Presets)) { return false; }
        else { return true; }
    }
    @Override
    public final int hashCode() {
        return -242691050;
    }

    public final NodeSerializer serializer() {
        // The first call triggers the lazy initializer; later calls return the stored serializer.
        return (NodeSerializer) serializerLazy.getValue();
    }
    @Override
    public final String toString() { return "Presets"; }
}
