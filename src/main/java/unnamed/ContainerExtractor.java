/*
 * Declares the operations of a container extractor: attach an output, sniff input, read with a
 * seek-position holder, seek, release, and copy.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ContainerExtractor {
    void init(ContainerOutput output);

    int read(ContainerInput input, SeekPositionHolder seekPosition) throws IOException, IllegalAccessException;

    void release();

    void seek(long position, long timeUs);

    boolean sniff(ContainerInput input) throws IOException;

    List getTrackOutputs();

    ContainerExtractor copy();
}
