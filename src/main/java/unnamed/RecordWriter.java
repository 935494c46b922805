/*
 * Closeable sink taking an int, and strings, doubles, longs or byte arrays at int offsets.
 */
package unnamed;

import java.io.Closeable;

public interface RecordWriter extends Closeable {
    void writeInt(int value);
    void writeString(int offset, String val);
    void writeDouble(int offset, double val);
    void writeLong(int offset, long val);
    void writeBytes(int offset, byte[] data);
}
