/*
 * Closeable, flushable sink whose write takes a long and a DataBuffer source.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface SinkWriter extends Closeable, Flushable {
    void write(long j, DataBuffer source);

    OutputTarget getOutput();

    void close();

    void flush();
}
