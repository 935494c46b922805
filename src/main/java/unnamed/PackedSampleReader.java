/*
 * Reads a table of per-sample sizes from a byte source. The constructor reads the field width and
 * entry count from the header at offset 12, and each getDepth call consumes the next entry in
 * order, so calls are stateful and must run sequentially on the shared reader.
 */
package unnamed;

public final class PackedSampleReader implements Measurable {
   public final ByteReader buffer;
   public final int sampleSize;
   public final int sampleCount;
   public short lastByte;
   public int nibbleIndex;

   public PackedSampleReader(LocalizedKey atomHolder) {
      ByteReader source = atomHolder.source;
      buffer = source;
      // Only the low 8 bits of the first header int are kept as the field width in bits.
      source.setPosition(12);
      sampleSize = buffer.readInt() & 255;
      sampleCount = buffer.readInt();
   }

   @Override
   public final int getWidth() {
      // No width is defined for this table, so -1 is returned.
      return -1;
   }

   @Override
   public final int getHeight() {
      return sampleCount;
   }

   @Override
   public final int getDepth() {
      ByteReader reader = buffer;
      if (sampleSize == 8) {
         // A width of 8 reads a byte and 16 reads a short; any other width is handled as 4-bit
         // packing.
         return reader.readUnsignedByte();
      } else {
         if (sampleSize == 16) {
            return reader.readUnsignedShort();
         } else {
            // 4-bit entries: two values are packed into each byte, high nibble first.
            int parity = nibbleIndex++ % 2;
            if (parity == 0) {
               int value = reader.readUnsignedByte();
               lastByte = (short)value;
               // For example, the byte 0xA7 yields 10 on this call and 7 on the next, which reuses
               // lastByte without reading.
               return (value & 240) >> 4;
            } else {
               return lastByte & 15;
            }
         }
      }
   }
}
