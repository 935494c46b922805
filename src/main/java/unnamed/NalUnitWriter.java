/*
 * Collects byte ranges into a growable buffer, but only while writing is set; size counts the
 * bytes used so far.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitWriter {
    public boolean writing;
    public int size;
    public int offset;
    public static final byte[] START_CODE;
    public byte[] data;
    
    public final void append(final byte[] array, final int n, final int n2) {
        if (this.writing) {
            // Copies array from n up to n2, so n2 must not be less than n.
            final int offset = this.size + (n2 - n);
            byte[] data = this.data;
            // A full buffer grows to twice the needed length: with size 10 and length 12, adding 5
            // bytes gives length 30.
            if (data.length < offset) {
                data = Arrays.copyOf(this.data, offset << 1);
                this.data = data;
            }
            System.arraycopy(array, n, data, this.size, n2 - n);
            this.size += n2 - n;
        }
    }
    
    static {
        START_CODE = new byte[] { 0, 0, 1 };
    }
}
