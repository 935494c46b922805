/*
 * Reads and writes Keyword objects as a structure of two optional elements, an Integer id at index
 * 0 and a String name at index 1. The shared descriptor built in the static block fixes those
 * indices, and both deserialize and serialize rely on them.
 */
package unnamed;

public final class KeywordSerializer implements et2 {
    public static final KeywordSerializer INSTANCE;
    private static final m37 descriptor;

    @Override
    public final js3[] childSerializers() {
        // One nullable-wrapped child serializer per element, in descriptor order.
        return new js3[]{ComposeUiHelpers.wrapIfNotNullable(xj3.a), ComposeUiHelpers.wrapIfNotNullable(ep7.a)};
    }

    @Override
    public final Object deserialize(qc1 decoder) {
        m37 serialDesc = KeywordSerializer.descriptor;
        ElementDecoder dec = decoder.c(serialDesc);
        boolean reading = true;
        // Records which elements were decoded: bit 1 for id, bit 2 for name. For example, input
        // with only a name gives mask 2, and Keyword receives it with id still null.
        int mask = 0;
        Integer id = null;
        String name = null;

        while(reading) {
        	int idx = dec.decodeElementIndex(serialDesc);
            switch(idx) {
            // -1 ends the loop.
            case -1:
            	reading = false;
                break;
            case 0:
                id = (Integer)dec.decodeNullableSerializableElement(serialDesc, 0, xj3.a, id);
				mask |= 1;
                break;
            case 1:
                name = (String)dec.decodeNullableSerializableElement(serialDesc, 1, ep7.a, name);
				mask |= 2;
                break;
            default:
            	// Any other index is an error; the null return is reached only if the call does
            	// not throw.
            	MultiDispatcher.throwUnknownField(idx);
            	return null;
            }
        }

        // Ends the structure only after the loop has finished, so every element is read first.
        dec.endStructure(serialDesc);
        return new Keyword(mask, id, name);
    }

    @Override
    public final m37 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(r62 encoder, Object value) {
        Keyword self = (Keyword)value;
        self.getClass();
        String name = self.name;
        Integer id = self.id;
        m37 serialDesc = KeywordSerializer.descriptor;
        ItemCallback token = encoder.c(serialDesc);
		// Each element is written when accept returns true or the value is non-null; otherwise
		// null fields are left out.
		if (token.accept(serialDesc) || id != null ) {
			token.dispatch(serialDesc, 0, xj3.a, id);
		}
		if (token.accept(serialDesc) || name != null ) {
			token.dispatch(serialDesc, 1, ep7.a, name);
		}
		// Called after both elements have been dispatched.
		token.onBegin(serialDesc);
    }

	@Override
    public final js3[] typeParametersSerializers() {
        return SelectionUtils.EMPTY;
    }

    static {
        KeywordSerializer serializer = new KeywordSerializer();
        INSTANCE = serializer;
        // Declares two elements in order, so addElement order must match the indices 0 and 1 used
        // above; both are flagged true.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.github.solridex.wholphin.api.seerr.model.Keyword", serializer, 2);
        generated.addElement("id", true);
        generated.addElement("name", true);
        descriptor = generated;
    }
}
