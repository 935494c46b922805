/*
 * Encodes and decodes a series overview destination as a four-element structure: fullScreen,
 * itemId, type and seasonEpisode, at indices 0 to 3 of the descriptor built in the static block.
 * The serializers for itemId and type come lazily from the destination's shared childSerializers
 * array, so that array's positions must match the descriptor's indices. Serializing passes the
 * value through writeSelf first, then writes itemId and type, and writes seasonEpisode only when
 * it is set or defaults are encoded. Deserializing accepts elements in any order and passes a
 * bitmask of the indices it saw to the constructor.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemKind;

/** Serializer for the series overview navigation destination. */
public final class SeriesOverviewSerializer implements GeneratedSerializer {
    public static final SeriesOverviewSerializer INSTANCE = new SeriesOverviewSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses the plain boolean serializer, and index 3 wraps the season/episode
        // serializer as nullable because that field may hold null.
        Lazy[] childSerializers = SeriesOverviewDestination.childSerializers;
        return new KSerializer[]{
                BooleanSerializer.INSTANCE,
                (KSerializer) childSerializers[1].getValue(),
                (KSerializer) childSerializers[2].getValue(),
                SerializerExtensions.nullable(SeasonEpisodeIdsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SeriesOverviewDestination value = (SeriesOverviewDestination) object;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder output = encoder.beginStructure(serialDescriptor);
        SerializableFlag.writeSelf(value, output, serialDescriptor);
        Lazy[] childSerializers = SeriesOverviewDestination.childSerializers;
        // This cast relies on beginStructure returning an EncoderBase; any other structure encoder
        // throws ClassCastException here.
        EncoderBase baseEncoder = (EncoderBase) output;
        baseEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), value.itemId);
        baseEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), value.type);
        SeasonEpisodeIds seasonEpisode = value.seasonEpisode;
        // seasonEpisode is optional in the descriptor, so a null value is left out unless the
        // format asks for defaults.
        if (output.shouldEncodeDefaults(serialDescriptor) || seasonEpisode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, SeasonEpisodeIdsSerializer.INSTANCE, seasonEpisode);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = SeriesOverviewDestination.childSerializers;
        // Bit n is set once index n is read. For example, reading only itemId and type gives mask
        // 2 | 4 = 6, which is passed to the constructor alongside the values.
        int mask = 0;
        SeasonEpisodeIds episodeIds = null;
        boolean fullScreen = false;
        boolean z = true;
        UUID itemId = null;
        BaseItemKind playType = null;
        while (z) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                fullScreen = elementDecoder.decodeBooleanElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                itemId = (UUID) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) childSerializers[1].getValue(), itemId);
                mask |= 2;
            } else if (index == 2) {
                playType = (BaseItemKind) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) childSerializers[2].getValue(), playType);
                mask |= 4;
            } else if (index == 3) {
                episodeIds = (SeasonEpisodeIds) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SeasonEpisodeIdsSerializer.INSTANCE, episodeIds);
                mask |= 8;
            } else {
                // An index outside 0 to 3 is reported through unknownField, and decoding returns
                // null.
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new SeriesOverviewDestination(mask, fullScreen, itemId, playType, episodeIds);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        // The order of the elements fixes the indices used above, and the boolean marks an element
        // as optional, so fullScreen and seasonEpisode may be absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.example.player.ui.nav.Destination.SeriesOverview", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("fullScreen", true);
        pluginGeneratedSerialDescriptor.addElement("itemId", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("seasonEpisode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
