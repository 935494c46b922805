/*
 * Codec for ResArgStringProvider with two elements: an int stringResId at index 0 and a String[]
 * args at index 1. The static block builds the descriptor once; childSerializers, deserialize and
 * serialize all take the args codec from ResArgStringProvider.$childSerializers[1].
 */
package unnamed;

public final class ResArgStringProviderSerializer implements GeneratedCodec {
    public static final ResArgStringProviderSerializer INSTANCE = new ResArgStringProviderSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.github.solridex.wholphin.ui.util.ResArgStringProvider", INSTANCE, 2);
        // Passing false in both calls marks neither element as optional.
        generatedDescriptor.addElement("stringResId", false);
        generatedDescriptor.addElement("args", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        LazyValue[] serializers = ResArgStringProvider.$childSerializers;
        // Index 0 uses plain IntCodec, so only slot 1 of the lazy array is consulted.
        return new NodeSerializer[]{IntCodec.INSTANCE, (NodeSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = ResArgStringProviderSerializer.descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor);
        LazyValue[] serializers = ResArgStringProvider.$childSerializers;
        boolean z = true;
        int mask = 0;
        int stringResId = 0;
        String[] args = null;
        // Reads elements in whatever order decodeElementIndex reports until it returns -1; each
        // mask bit records a field seen, so both fields give 3 and only stringResId gives 1.
        while (z) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                stringResId = beginStructure.decodeIntElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The current args is passed as the previous value, so a repeated index 1 hands
                // the earlier array to the decoder.
                args = (String[]) beginStructure.decodeSerializableElement(descriptor, 1, (NodeSerializer) serializers[1].getValue(), args);
                mask |= 2;
            } else {
                // An index other than -1, 0 or 1 goes to unknownField; null is returned only if
                // that call returns normally.
                CommonUtils.unknownField(index);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor receives mask alongside the values, with 0 and null for any field not
        // read.
        return new ResArgStringProvider(mask, stringResId, args);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ResArgStringProvider provider = (ResArgStringProvider) value;
        provider.getClass();
        TypeDescriptor descriptor = ResArgStringProviderSerializer.descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor);
        LazyValue[] serializers = ResArgStringProvider.$childSerializers;
        int stringResId = provider.stringResId;
        BaseEncoder baseEncoder = (BaseEncoder) beginStructure;
        // Both elements are written on every call: the int first, then args through the lazily
        // resolved codec.
        baseEncoder.encodeIntElement(0, stringResId, descriptor);
        baseEncoder.encodeSerializableElement(descriptor, 1, (NodeSerializer) serializers[1].getValue(), provider.args);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
