/*
 * Reads and writes StringStringProvider as a structure with one required string element named str.
 * deserialize loops over element indexes until the end marker, records whether str appeared, and
 * then builds the object; serialize writes str through the composite encoder. The shared
 * descriptor is built once in the static block.
 */
package unnamed;

public final class StringStringProviderSerializer implements GeneratedSerializer {
	public static final StringStringProviderSerializer INSTANCE;
	private static final SerialDescriptor descriptor;

	static {
		StringStringProviderSerializer stringStringProviderSerializer =
			new StringStringProviderSerializer();
		INSTANCE = stringStringProviderSerializer;
		PluginGeneratedSerialDescriptor descriptorImpl =
			new PluginGeneratedSerialDescriptor("com.github.exampledev.wholphin.ui.util.StringStringProvider", stringStringProviderSerializer, 1);
		// The false argument marks str as not optional.
		descriptorImpl.addElement("str", false);
		descriptor = descriptorImpl;
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor objDescriptor = descriptor;
		CompositeDecoder decoder1 = decoder.beginStructure(objDescriptor);

		boolean continueDecoding = true;
		String value = null;
		// Passed as the first constructor argument: 1 when str was decoded, and 0 when the
		// structure ended without it, which leaves value null.
		int readBits = 0;

		while (continueDecoding) {
			int index = decoder1.decodeElementIndex(objDescriptor);
			// -1 marks the end of the structure
			if (index == -1) {
				continueDecoding = false;
			} else if (index == 0) {
				value = decoder1.decodeStringElement(objDescriptor, 0);
				readBits = 1;
			} else {
				// Indexes other than 0 and -1 are handed to throwUnknownField.
				MultiDispatcher.throwUnknownField(index);
				return null;
			}
		}

		decoder1.endStructure(objDescriptor);

		return new StringStringProvider(readBits, value);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public void serialize(Encoder encoder, Object value1) {
		StringStringProvider value = (StringStringProvider) value1;
		value.getClass();
		SerialDescriptor objDescriptor = descriptor;
		CompositeEncoder encoder1 = encoder.beginStructure(objDescriptor);

		// The composite encoder must be a ch8, or this cast throws ClassCastException.
		ch8 encoderImpl = (ch8) encoder1;
		String obj = value.str;
		encoderImpl.encodeStringElement(objDescriptor, 0, obj);

		encoder1.endStructure(objDescriptor);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return SelectionUtils.EMPTY;
	}
}
