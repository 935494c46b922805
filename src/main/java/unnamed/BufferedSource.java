/*
 * Declares a readable byte source that combines sj7 and ReadableByteChannel, with its k80 buffer,
 * stream, array and string reads, and searches and comparisons by fb0 bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends sj7, ReadableByteChannel {
    k80 buffer();

    InputStream inputStream();

    byte[] readByteArray() throws EOFException;

    String readString(Charset charset);

    boolean request(long byteCount);

    long indexOf(fb0 bytes);

    long readAll(y80 sink);

    int select(gf5 options);

    boolean rangeEquals(long offset, fb0 bytes);
}
