/*
 * Converts JellyfinServer objects to and from a structured format by visiting five named elements
 * at fixed indices. The static descriptor holds the element names, and childSerializers supplies
 * one serializer for each index. deserialize and serialize both use that same descriptor, and both
 * take the serializers for indices 0 and 4 from the lazy JellyfinServer.$childSerializers array.
 * Decoding gathers values into locals plus a presence mask and passes both to the JellyfinServer
 * constructor; encoding writes the fields back at the same indices.
 */
package unnamed;

import j$.time.ZonedDateTime;

import java.util.UUID;

public final class JellyfinServerSerializer implements KSerializerImpl {
    public static final JellyfinServerSerializer INSTANCE = new JellyfinServerSerializer();
    private static final BaseItem descriptor;

    static {
        // Element indices follow the order of the add calls below: id is 0, name 1, url 2, version
        // 3 and lastUsed 4. The 5 is the element count.
        BackingArray backingArray = new BackingArray("com.github.sampledev.wholphin.data.model.JellyfinServer", INSTANCE, 5);
        backingArray.add("id", false);
        backingArray.add("name", false);
        backingArray.add("url", false);
        backingArray.add("version", false);
        // lastUsed is the only element added with true, which matches serialize, where it is the
        // only element that may be left out.
        backingArray.add("lastUsed", true);
        descriptor = backingArray;
    }

    @Override // unnamed.KSerializerImpl
    public final KSerializer[] childSerializers() {
        xv3[] lazySerializers = JellyfinServer.$childSerializers;
        KSerializer[] serializers = new KSerializer[5];
        serializers[0] = (KSerializer) lazySerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only url at index 2 uses the bare string serializer. Indices 1, 3 and 4 are wrapped by
        // wrapIfNotNullable, which matches the nullable decode and encode calls for those fields,
        // and index 0 keeps its serializer unwrapped.
        serializers[1] = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        serializers[2] = stringSerializer;
        serializers[3] = ComposeUiHelpers.wrapIfNotNullable(stringSerializer);
        serializers[4] = ComposeUiHelpers.wrapIfNotNullable((KSerializer) lazySerializers[4].getValue());
        return serializers;
    }

    @Override // unnamed.KSerializerImpl
    public final Object deserialize(DecoderInput decoderInput) {
        BaseItem desc = getDescriptor();
        ElementDecoder decoder = decoderInput.beginStructure(desc);
        xv3[] lazySerializers = JellyfinServer.$childSerializers;
        UUID uuid = null;
        String name = null;
        String url = null;
        String version = null;
        ZonedDateTime lastUsed = null;
        boolean running = true;
        // Bit mask of the fields that were present in the input.
        int mask = 0;
        while (running) {
            // decodeElementIndex returns -1 when no elements remain, and that ends the loop.
            // Elements may arrive in any order, and each one sets its own bit.
            int index = decoder.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    // Any index outside -1 to 4 goes to throwUnknownField; the
                                    // return null is reached only if that call returns.
                                    IterationErrors.throwUnknownField(index);
                                    return null;
                                }
                                lastUsed = (ZonedDateTime) decoder.decodeNullableSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), lastUsed);
                                // Each bit is 1 << index: id 1, name 2, url 4, version 8, lastUsed
                                // 16. For example, an input carrying only id and url yields mask
                                // 5.
                                mask |= 16;
                            } else {
                                version = (String) decoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, version);
                                mask |= 8;
                            }
                        } else {
                            url = decoder.decodeStringElement(desc, 2);
                            mask |= 4;
                        }
                    } else {
                        name = (String) decoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                    }
                } else {
                    uuid = (UUID) decoder.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), uuid);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        // endStructure runs only after the loop ends normally. Absent elements stay null, and the
        // constructor receives the mask together with the values.
        decoder.endStructure(desc);
        return new JellyfinServer(mask, uuid, name, url, version, lastUsed);
    }

    @Override // unnamed.KSerializerImpl
    public final BaseItem getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.KSerializerImpl
    public final void serialize(EncoderOutput encoderOutput, Object obj) {
        JellyfinServer jellyfinServer = (JellyfinServer) obj;
        // getClass throws NullPointerException when obj is null, before any output is begun.
        jellyfinServer.getClass();
        BaseItem desc = getDescriptor();
        ItemCallback encoder = encoderOutput.beginStructure(desc);
        ItemCardComposable composite = (ItemCardComposable) encoder;
        composite.encodeSerializableElement(desc, 0, (KSerializer) JellyfinServer.$childSerializers[0].getValue(), jellyfinServer.id);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(desc, 1, stringSerializer, jellyfinServer.name);
        composite.encodeStringElement(desc, 2, jellyfinServer.url);
        composite.encodeNullableSerializableElement(desc, 3, stringSerializer, jellyfinServer.version);
        // Indices 0 to 3 are always written. lastUsed is written only when the format asks for
        // defaults or the value is non-null, so a null lastUsed is normally omitted.
        if (composite.shouldEncodeElementDefault(desc) || jellyfinServer.lastUsed != null) {
            composite.encodeNullableSerializableElement(desc, 4, (KSerializer) JellyfinServer.$childSerializers[4].getValue(), jellyfinServer.lastUsed);
        }
        // Called on the same encoder once every element has been written.
        encoder.onBegin(desc);
    }

    @Override // unnamed.KSerializerImpl
    public final KSerializer[] typeParametersSerializers() {
        // JellyfinServer has no type parameters, so the shared empty array is returned.
        return EmptySerializers.EMPTY;
    }
}
