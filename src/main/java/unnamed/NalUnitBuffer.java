/*
 * A growable byte buffer that takes data only while isCollecting is set, copying each appended
 * range after the bytes it already holds.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public boolean isCollecting;
    public int bufferLength;
    public byte nalType;
    public byte[] buffer;
    public int flags;

    /**
     * Appends more data from {@code data} to the buffer.
     */
    public final void append(byte[] data, int offset, int limit) {
        if (!isCollecting) {
            return;
        }
        int futureExtraSpace = limit - offset;
        int length = buffer.length;
        int newWantedSize = bufferLength + futureExtraSpace;
        if (length < newWantedSize) {
            // Growth doubles the needed size: with 10 bytes held in a 20-byte array and 30 more
            // arriving, the array becomes 80 bytes.
            buffer = Arrays.copyOf(buffer, newWantedSize << 1);
        }
        System.arraycopy(data, offset, buffer, bufferLength, futureExtraSpace);
        bufferLength += futureExtraSpace;
    }
}
