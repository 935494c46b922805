/*
 * Converts SeasonInfo to and from an encoded structure of ten elements, indexed 0 to 9 in the
 * order registered on the descriptor. The descriptor, childSerializers, deserialize and serialize
 * all rely on that index order, so adding or moving an element means changing all four together.
 * deserialize gathers elements in whatever order they arrive, into locals and a presence mask.
 * serialize writes them in index order.
 */
package unnamed;

import java.util.List;

public final class SeasonSerializer implements KSerializer {

    /**
     * Shared instance with no fields of its own; the descriptor built below refers back to it.
     */
    public static final SeasonSerializer INSTANCE = new SeasonSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 10 matches the ten addElement calls below, each registered with the flag true.
        BackingArray seasonDescriptor = new BackingArray("com.github.solridex.wholphin.api.seerr.model.Season", INSTANCE, 10);
        seasonDescriptor.addElement("id", true);
        seasonDescriptor.addElement("airDate", true);
        seasonDescriptor.addElement("episodeCount", true);
        seasonDescriptor.addElement("name", true);
        seasonDescriptor.addElement("overview", true);
        seasonDescriptor.addElement("posterPath", true);
        seasonDescriptor.addElement("seasonNumber", true);
        seasonDescriptor.addElement("episodes", true);
        seasonDescriptor.addElement("status", true);
        seasonDescriptor.addElement("status4k", true);
        descriptor = seasonDescriptor;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        LazyValue2[] lazySerializers = SeasonInfo.LAZY_SERIALIZERS;
        // Every element serializer is wrapped by wrapIfNotNullable, in line with the nullable
        // fields and the decodeNullableElement calls. The episodes serializer at index 7 comes
        // from SeasonInfo.LAZY_SERIALIZERS rather than a fixed instance.
        NodeSerializer idSerializer = ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new NodeSerializer[]{idSerializer, ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable((NodeSerializer) lazySerializers[7].getValue()), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE), ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder structure = decoder.beginStructure(serialDescriptor);
        LazyValue2[] lazySerializers = SeasonInfo.LAZY_SERIALIZERS;
        Integer id = null;
        List episodes = null;
        Integer seasonNumber = null;
        Integer episodeCount = null;
        boolean z = true;
        Integer status4k = null;
        int mask = 0;
        String airDate = null;
        String posterPath = null;
        String overview = null;
        String name = null;
        Integer status = null;
        // Reads element indices until the decoder returns -1; the previous value is passed into
        // each decode and the result replaces the local.
        while (z) {
            int index = structure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    id = (Integer) structure.decodeNullableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
                    // Each decoded element sets bit (1 << index) in mask. For example, decoding
                    // only id, name and episodes gives 1 | 8 | 128 = 137. mask is the first
                    // argument to the SeasonInfo constructor.
                    mask |= 1;
                    break;
                case 1:
                    airDate = (String) structure.decodeNullableElement(serialDescriptor, 1, StringSerializer.INSTANCE, airDate);
                    mask |= 2;
                    break;
                case 2:
                    episodeCount = (Integer) structure.decodeNullableElement(serialDescriptor, 2, IntSerializer.INSTANCE, episodeCount);
                    mask |= 4;
                    break;
                case 3:
                    name = (String) structure.decodeNullableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                    mask |= 8;
                    break;
                case 4:
                    overview = (String) structure.decodeNullableElement(serialDescriptor, 4, StringSerializer.INSTANCE, overview);
                    mask |= 16;
                    break;
                case 5:
                    posterPath = (String) structure.decodeNullableElement(serialDescriptor, 5, StringSerializer.INSTANCE, posterPath);
                    mask |= 32;
                    break;
                case 6:
                    seasonNumber = (Integer) structure.decodeNullableElement(serialDescriptor, 6, IntSerializer.INSTANCE, seasonNumber);
                    mask |= 64;
                    break;
                case 7:
                    episodes = (List) structure.decodeNullableElement(serialDescriptor, 7, (NodeSerializer) lazySerializers[7].getValue(), episodes);
                    mask |= 128;
                    break;
                case 8:
                    status = (Integer) structure.decodeNullableElement(serialDescriptor, 8, IntSerializer.INSTANCE, status);
                    mask |= 256;
                    break;
                case 9:
                    status4k = (Integer) structure.decodeNullableElement(serialDescriptor, 9, IntSerializer.INSTANCE, status4k);
                    mask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 goes to MultiDispatcher.throwUnknownField; the null
                    // return is reached only if that call comes back.
                    MultiDispatcher.throwUnknownField(index);
                    return null;
            }
        }
        // Runs only once -1 ends the loop; elements never seen stay null and their bits stay
        // clear.
        structure.endStructure(serialDescriptor);
        return new SeasonInfo(mask, id, airDate, episodeCount, name, overview, posterPath, seasonNumber, episodes, status, status4k);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SeasonInfo value = (SeasonInfo) obj;
        // A null value fails here with NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ItemCallback output = encoder.beginStructure(serialDescriptor);
        LazyValue2[] lazySerializers = SeasonInfo.LAZY_SERIALIZERS;
        // An element is written when output.accept(descriptor) is true or the field is non-null,
        // so when accept returns false, null fields are left out. Writes go in order 0 to 9, as in
        // the descriptor.
        if (output.accept(serialDescriptor) || value.id != null) {
            output.dispatch(serialDescriptor, 0, IntSerializer.INSTANCE, value.id);
        }
        if (output.accept(serialDescriptor) || value.airDate != null) {
            output.dispatch(serialDescriptor, 1, StringSerializer.INSTANCE, value.airDate);
        }
        if (output.accept(serialDescriptor) || value.episodeCount != null) {
            output.dispatch(serialDescriptor, 2, IntSerializer.INSTANCE, value.episodeCount);
        }
        if (output.accept(serialDescriptor) || value.name != null) {
            output.dispatch(serialDescriptor, 3, StringSerializer.INSTANCE, value.name);
        }
        if (output.accept(serialDescriptor) || value.overview != null) {
            output.dispatch(serialDescriptor, 4, StringSerializer.INSTANCE, value.overview);
        }
        if (output.accept(serialDescriptor) || value.posterPath != null) {
            output.dispatch(serialDescriptor, 5, StringSerializer.INSTANCE, value.posterPath);
        }
        if (output.accept(serialDescriptor) || value.seasonNumber != null) {
            output.dispatch(serialDescriptor, 6, IntSerializer.INSTANCE, value.seasonNumber);
        }
        if (output.accept(serialDescriptor) || value.episodes != null) {
            output.dispatch(serialDescriptor, 7, (NodeSerializer) lazySerializers[7].getValue(), value.episodes);
        }
        if (output.accept(serialDescriptor) || value.status != null) {
            output.dispatch(serialDescriptor, 8, IntSerializer.INSTANCE, value.status);
        }
        if (output.accept(serialDescriptor) || value.status4k != null) {
            output.dispatch(serialDescriptor, 9, IntSerializer.INSTANCE, value.status4k);
        }
        // Last call on output, made after all ten element checks.
        output.onBegin(serialDescriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // No type-parameter serializers: returns the shared empty array.
        return SelectionUtils.EMPTY_SERIALIZERS;
    }
}
