/*
 * Singleton choice value shown as "None". Any instance equals any other and the hash is a fixed
 * constant. Its serializer is created on first use through DbUtil.lazy in PUBLICATION mode and
 * then read from lazySerializer.
 */
package unnamed;

@ClassAnnotation
public final class NoneSerializerHolder implements ChoiceValue {
    public final NodeSerializer serializer() {
        return (NodeSerializer) lazySerializer.getValue();
    }

    public static final NoneSerializerHolder INSTANCE = new NoneSerializerHolder();
    public static final LazyValue2 lazySerializer = DbUtil.lazy(LazyMode.PUBLICATION, new SerializerLambda((byte) 21));

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final int hashCode() {
        return 1250125436;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneSerializerHolder);
    }
}
