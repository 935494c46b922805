/*
 * Encodes and decodes Collection2 values with four optional elements: an Integer id and the String
 * fields name, posterPath and backdropPath. All methods share one descriptor, built once in the
 * static block. Element indices 0 to 3 follow the addElement order, and they must line up with the
 * childSerializers array, the index checks in deserialize and the dispatch calls in serialize.
 * deserialize records which elements it met in a bitmask, which it passes to the Collection2
 * constructor. serialize writes an element when the dispatcher's accept returns true or the field
 * is non-null.
 */
package unnamed;

public final class MovieDetailsCollectionSerializer implements GeneratedSerializer {
    public static final MovieDetailsCollectionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MovieDetailsCollectionSerializer movieDetailsCollectionSerializer = new MovieDetailsCollectionSerializer();
        // INSTANCE is assigned before the descriptor is built, and the descriptor also receives
        // this same instance.
        INSTANCE = movieDetailsCollectionSerializer;
        // The capacity of 4 matches the four addElement calls below.
        BackingArray backingArray = new BackingArray("com.github.sampleauthor.wholphin.api.seerr.model.MovieDetailsCollection", movieDetailsCollectionSerializer, 4);
        backingArray.addElement("id", true);
        backingArray.addElement("name", true);
        backingArray.addElement("posterPath", true);
        backingArray.addElement("backdropPath", true);
        descriptor = backingArray;
    }

    @Override
    public final NodeSerializer[] childSerializers() {
        // Every element gets a nullable-wrapped serializer, in index order: Integer for 0, String
        // for 1 to 3.
        NodeSerializer nullableInt = ComposeUiHelpers.wrapIfNotNullable(IntSerializer.INSTANCE);
        NodeSerializer stringSerializer = StringSerializer.INSTANCE;
        return new NodeSerializer[]{nullableInt, ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(stringSerializer), ComposeUiHelpers.wrapIfNotNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder who) {
        ElementDecoder decoder = who.beginStructure(MovieDetailsCollectionSerializer.descriptor);
        Integer id = null;
        String backdropPath = null;
        String posterPath = null;
        boolean reading = true;
        String name = null;
        // Bitmask of decoded elements: bit 0 id, bit 1 name, bit 2 posterPath, bit 3 backdropPath.
        // A payload with only id and name gives 1 | 2 = 3.
        int i = 0;
        while(reading) {
            // -1 ends the loop. Indices 0 to 3 are matched from the outside in, and any other
            // index goes to throwUnknownField.
            int varIndex = decoder.decodeElementIndex(MovieDetailsCollectionSerializer.descriptor);
            if(varIndex != -1) {
                if(varIndex != 0) {
                    if(varIndex != 1) {
                        if(varIndex != 2) {
                            if(varIndex != 3) {
                                MultiDispatcher.throwUnknownField(varIndex);
                                return null;
                            }
                            // The previous value is passed in, so a repeated element is decoded
                            // with the earlier value available.
                            backdropPath = (String)decoder.decodeNullableSerializableElement(MovieDetailsCollectionSerializer.descriptor, 3, StringSerializer.INSTANCE, backdropPath);
                            i |= 8;
                            continue;
                        }
                        posterPath = (String)decoder.decodeNullableSerializableElement(MovieDetailsCollectionSerializer.descriptor, 2, StringSerializer.INSTANCE, posterPath);
                        i |= 4;
                        continue;
                    }
                    name = (String)decoder.decodeNullableSerializableElement(MovieDetailsCollectionSerializer.descriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                    continue;
                }
                id = (Integer)decoder.decodeNullableSerializableElement(MovieDetailsCollectionSerializer.descriptor, 0, IntSerializer.INSTANCE, id);
                i |= 1;
                continue;
            }
            reading = false;
        }

        decoder.endStructure(MovieDetailsCollectionSerializer.descriptor);
        // Elements never seen stay null, and their bits in i stay clear.
        return new Collection2(i, id, name, posterPath, backdropPath);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MovieDetailsCollectionSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder whom, Object item) {
        Collection2 value = (Collection2)item;
        value.getClass();
        ItemCallback itemDispatcher = whom.beginStructure(MovieDetailsCollectionSerializer.descriptor);
        // When accept returns false, a null field is left out of the output.
        if(itemDispatcher.accept(MovieDetailsCollectionSerializer.descriptor) || value.id != null) {
            itemDispatcher.dispatch(MovieDetailsCollectionSerializer.descriptor, 0, IntSerializer.INSTANCE, value.id);
        }

        if(itemDispatcher.accept(MovieDetailsCollectionSerializer.descriptor) || value.name != null) {
            itemDispatcher.dispatch(MovieDetailsCollectionSerializer.descriptor, 1, StringSerializer.INSTANCE, value.name);
        }

        if(itemDispatcher.accept(MovieDetailsCollectionSerializer.descriptor) || value.posterPath != null) {
            itemDispatcher.dispatch(MovieDetailsCollectionSerializer.descriptor, 2, StringSerializer.INSTANCE, value.posterPath);
        }

        if(itemDispatcher.accept(MovieDetailsCollectionSerializer.descriptor) || value.backdropPath != null) {
            itemDispatcher.dispatch(MovieDetailsCollectionSerializer.descriptor, 3, StringSerializer.INSTANCE, value.backdropPath);
        }

        // Called once, after all four elements have been handled.
        itemDispatcher.onBegin(MovieDetailsCollectionSerializer.descriptor);
    }

    @Override
    public final NodeSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return SelectionUtils.EMPTY_SERIALIZER_ARRAY;
    }
}
