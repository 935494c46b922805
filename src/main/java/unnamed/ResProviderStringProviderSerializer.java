/*
 * Serializer for ResProviderStringProvider with two elements: an int stringResId at index 0, and
 * an argProvider at index 1 whose serializer is taken from slot 1 of the class's childSerializers
 * through getValue(). serialize writes both elements in index order. deserialize accepts them in
 * whatever order the decoder reports them and gives the constructor a bitmask of the elements it
 * saw.
 */
package unnamed;

public final class ResProviderStringProviderSerializer implements et2 {
    public static final ResProviderStringProviderSerializer INSTANCE = new ResProviderStringProviderSerializer();
    private static final m37 descriptor;

    static {
        fy5 fy = new fy5("com.github.exampledev.wholphin.ui.util.ResProviderStringProvider", INSTANCE, 2);
        // These names must match the indexes used below: stringResId is 0 and argProvider is 1.
        fy.l("stringResId", false);
        fy.l("argProvider", false);
        descriptor = fy;
    }

    @Override // unnamed.et2
    public final js3[] childSerializers() {
        xv3[] childSerializers = ResProviderStringProvider.childSerializers;
        return new js3[]{xj3.a, (js3) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(qc1 decoder) {
        m37 descriptor = getDescriptor();
        uv0 elements = decoder.c(descriptor);
        xv3[] childSerializers = ResProviderStringProvider.childSerializers;
        boolean more = true;
        int stringResId = 0;
        // Bit mask of the elements that were read
        int mask = 0;
        ArgProvider argProvider = null;
        while (more) {
            int index = elements.i(descriptor);
            // Index -1 ends the loop; any index other than 0 or 1 goes to kv3.g, and the method
            // returns null.
            if (index == -1) {
                more = false;
            } else if (index != 0) {
                if (index != 1) {
                    kv3.g(index);
                    return null;
                }
                // Passes the value decoded so far back to the decoder; it is null on the first
                // read.
                argProvider = (ArgProvider) elements.r(descriptor, 1, (js3) childSerializers[1].getValue(), argProvider);
                // Bit 1 marks stringResId and bit 2 marks argProvider, so a full read gives mask 3
                // and a read of only argProvider gives 2. The constructor receives the mask and
                // can tell missing elements from defaults.
                mask |= 2;
            } else {
                stringResId = elements.s(descriptor, 0);
                mask |= 1;
            }
        }
        // Ends the structure only after the loop has consumed every element the decoder reported.
        elements.b(descriptor);
        return new ResProviderStringProvider(mask, stringResId, argProvider);
    }

    @Override
    public final m37 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(r62 encoder, Object obj) {
        ResProviderStringProvider self = (ResProviderStringProvider) obj;
        self.getClass();
        m37 descriptor = getDescriptor();
        vv0 output = encoder.c(descriptor);
        xv3[] childSerializers = ResProviderStringProvider.childSerializers;
        // Casts the encoder output to ch8 to call its typed element writers directly.
        ch8 writer = (ch8) output;
        writer.U(0, self.stringResId, descriptor);
        writer.W(descriptor, 1, (js3) childSerializers[1].getValue(), self.argProvider);
        output.b(descriptor);
    }

    @Override // unnamed.et2
    public final js3[] typeParametersSerializers() {
        // Returns the shared ig4.U array.
        return ig4.U;
    }
}
