/*
 * Adapts ArrayCodec to primitive byte arrays. When encoding, each byte is written after an element
 * marker carrying its index. When decoding, each element is appended to a ByteArrayBuilder whose
 * position tracks how many bytes have been filled.
 */
package unnamed;

public final class ByteArrayCodec extends ArrayCodec {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteSerializers.INSTANCE);

    public ByteArrayCodec(NodeSerializer serializer) {
        super(serializer);
    }

    @Override
    public final Cursor createBuffer(int i) {
        // Creates a builder with a backing array of exactly the requested length. Its fill
        // position starts at 0, so the array is sized but still holds no decoded bytes.
        return new ByteArrayBuilder(0, new byte[i]);
    }

    @Override
    public final Cursor createEmptyBuffer() {
        return new ByteArrayBuilder(0, new byte[10]);
    }

    @Override
    public final int getSerializedSize(Object obj) {
        byte[] bArr = (byte[]) obj;
        bArr.getClass();
        // The serialized size is the element count, one per byte.
        return bArr.length;
    }

    @Override
    public final void writeArray(ItemCallback encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        encoder.getClass();
        bArr.getClass();
        // Only the first i bytes are written, so i must not exceed the array length or the loop
        // throws.
        for (int i2 = 0; i2 < i; i2++) {
            byte b = bArr[i2];
            ClipKt elementEncoder = (ClipKt) encoder;
            elementEncoder.encodeElement(this.descriptor, i2);
            elementEncoder.encodeByte(b);
        }
    }

    @Override
    public final void writeElement(ElementDecoder decoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        builder.getClass();
        byte decoded = decoder.decodeByteElement(this.descriptor, i);
        // The builder is advanced before the write. The byte then goes into the slot at the old
        // position, and position moves up by one, from 0 to 1 on the first element.
        Cursor.advance(builder);
        byte[] bArr = builder.buffer;
        int i2 = builder.position;
        builder.position = i2 + 1;
        bArr[i2] = decoded;
    }
}
