/*
 * Presents a byte string view over a window of a shared byte array, given by an offset and a
 * length, without copying the bytes.
 */
package unnamed;

public final class SlicedByteString extends ByteString {
   public final int offset;
   public final int length;

   public SlicedByteString(byte[] bytes, int offset, int length) {
      super(bytes);
      // Validates that the span from offset to offset plus length lies within the array before the
      // window is stored.
      ByteString.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public byte byteAt(int index) {
      // Negative when index < 0 or index >= length
      if ((this.length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(TextFormat.prefixed(index, "Index < 0: "));
         } else {
            throw new ArrayIndexOutOfBoundsException(TextFormat.concat("Index > length: ", index, ", ", this.length));
         }
      } else {
         return this.bytes[this.offset + index];
      }
   }

   @Override
   public void copyTo(int count, byte[] target) {
      // Copying starts at the window's offset, so target[0] receives the window's first byte.
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public int getOffset() {
      return this.offset;
   }

   @Override
   public byte internalByteAt(int index) {
      // Skips byteAt's range check, so callers must keep index between 0 and length - 1.
      return this.bytes[this.offset + index];
   }

   @Override
   public int size() {
      return this.length;
   }
}
