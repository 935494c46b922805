/*
 * An input stream that can seek by absolute offset. The constructor marks the start with an
 * unlimited read limit. A backward seek resets to that mark and skips the full offset; a forward
 * seek skips only the difference. For example, from position 10, seekTo(4) resets and skips 4,
 * while seekTo(15) skips 5.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableInputStream extends OrderedDataInputStream {
    public SeekableInputStream(byte[] bArr) {
        super(bArr);
        stream.mark(Integer.MAX_VALUE);
    }

    public SeekableInputStream(InputStream inputStream) {
        super(inputStream);
        // mark and reset are required for backward seeks, so a stream without them fails at
        // construction.
        if (!inputStream.markSupported()) {
            Preconditions3.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long j) throws IOException {
        int i = this.position;
        if (i > j) {
            this.position = 0;
            stream.reset();
        } else {
            j -= i;
        }
        // The offset is cast to int, so a skip beyond Integer.MAX_VALUE bytes wraps.
        skipFully((int) j);
    }
}
