/*
 * Contract for a source that reads from a `DefaultExtractorInput`, exposes its timeout, and can
 * seek to a position.
 */
package unnamed;

import java.io.IOException;

public interface SeekableSource2 {
    long readFrom(DefaultExtractorInput input) throws IOException;

    SeekableSource timeout();

    void seek(long position);
}
