/*
 * Serializer for ContinueWatching, whose single optional element viewOptions is handled by
 * HomeRowViewOptionsSerializer. Deserializing loops over element indexes until -1 and records in a
 * mask whether viewOptions appeared, so the constructor can tell a missing value from a decoded
 * one. Serializing writes the element only when the encoder asks for defaults or the value differs
 * from default options.
 */
package unnamed;

public final class ContinueWatchingSerializer implements PluginGeneratedSerializer {
    public static final ContinueWatchingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContinueWatchingSerializer continueWatchingSerializer = new ContinueWatchingSerializer();
        INSTANCE = continueWatchingSerializer;
        BackingArray pluginGeneratedSerialDescriptor = new BackingArray("ContinueWatching", continueWatchingSerializer, 1);
        // true marks the element optional, so the input may omit it.
        pluginGeneratedSerialDescriptor.addElement("viewOptions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        return new NodeSerializer[]{HomeRowViewOptionsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(descriptor2);
        HomeRowViewOptions homeRowViewOptions = null;
        boolean running = true;
        // Bit 0 is set once viewOptions has been read; a zero mask means the input lacked it.
        int seenMask = 0;
        while (running) {
            int index = elementDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The value decoded so far is passed back in, so a repeated key is decoded with
                // the earlier value as its previous one.
                homeRowViewOptions = (HomeRowViewOptions) elementDecoder.decodeSerializableElement(descriptor2, 0, HomeRowViewOptionsSerializer.INSTANCE, homeRowViewOptions);
                seenMask = 1;
            } else {
                // Any index other than 0 or -1 is reported as an unknown field.
                MultiDispatcher.throwUnknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(descriptor2);
        return new ContinueWatching(seenMask, homeRowViewOptions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContinueWatching continueWatching = (ContinueWatching) obj;
        // getClass here works as a null check on the object being written.
        continueWatching.getClass();
        HomeRowViewOptions homeRowViewOptions = continueWatching.viewOptions;
        SerialDescriptor serialDescriptor = descriptor;
        ItemCallback callback = encoder.beginStructure(serialDescriptor);
        // Only written when it differs from the default options, unless defaults are always encoded
        if (callback.accept(serialDescriptor) || !EqualityUtil.areEqual(homeRowViewOptions, new HomeRowViewOptions(0, null, null, null, false, false, null, 1023))) {
            ((ClipKt) callback).encodeSerializableElement(serialDescriptor, 0, HomeRowViewOptionsSerializer.INSTANCE, homeRowViewOptions);
        }
        // The structure is ended whether or not the element was written.
        callback.onBegin(serialDescriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
