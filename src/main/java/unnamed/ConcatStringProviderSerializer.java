/*
 * Converts ConcatStringProvider to and from a two-element structure: element 0 is the separator
 * string and element 1 is the providers list, whose serializer comes from slot 1 of
 * ConcatStringProvider.childSerializers. serialize writes both elements in index order.
 * deserialize reads elements in whatever order the decoder reports them, records each one that
 * arrives in a bit mask, and passes that mask with the values to the constructor. The static block
 * builds the singleton and the descriptor that every method uses.
 */
package unnamed;

import java.util.List;

public final class ConcatStringProviderSerializer implements GeneratedSerializer {
    public static final ConcatStringProviderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;


    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConcatStringProvider obj = (ConcatStringProvider) value;
        SerialDescriptor descriptor = ConcatStringProviderSerializer.descriptor;
        ItemCallback output = encoder.beginStructure(descriptor);
        LazyValue2[] serializers = ConcatStringProvider.childSerializers;
        ElementWriter writer = (ElementWriter) output;
        writer.encodeStringElement(descriptor, 0, obj.separator);
        // Slot 1 is a lazy holder, and getValue supplies the list serializer at the point of use.
        writer.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), obj.providers);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConcatStringProviderSerializer.descriptor;
        ElementDecoder input = decoder.beginStructure(descriptor);
        LazyValue2[] serializers = ConcatStringProvider.childSerializers;
        String separator = null;
        List providers = null;

        boolean cont = true;
        // Bit 1 marks the separator and bit 2 marks the providers, so a structure that contains
        // both gives 3; an element that is not read keeps its bit clear and its local null.
        int bitMask = 0;
        while (cont) {
            // The decoder reports -1 when no elements remain, and that ends the loop.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1 -> {
                    cont = false;
                }
                case 0 -> {
                    separator = input.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                }
                case 1 -> {
                    // The providers already decoded, or null the first time, are passed as the
                    // previous value.
                    providers = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), providers);
                    bitMask |= 2;
                }
                default -> {
                    // Any index other than -1, 0 or 1 is handed to throwUnknownIndex.
                    MultiDispatcher.throwUnknownIndex(index);
                    return null;
                }
            }
        }

        input.endStructure(descriptor);
        return new ConcatStringProvider(bitMask, separator, providers);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ConcatStringProvider.childSerializers[1].getValue()};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }

    static {
        INSTANCE = new ConcatStringProviderSerializer();
        BackingArray serialDescriptor = new BackingArray("com.github.exampledev.wholphin.ui.util.ConcatStringProvider", INSTANCE, 2);
        // Both elements are registered with the flag false, unlike the four elements of
        // DiscoverTvGet200Response, which use true.
        serialDescriptor.addElement("separator", false);
        serialDescriptor.addElement("providers", false);
        descriptor = serialDescriptor;
    }
}
