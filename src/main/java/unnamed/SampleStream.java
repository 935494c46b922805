package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/**
 * An object that provides a stream of samples that can be consumed.
 */
public interface SampleStream {

    /** Returns whether data is available to be read from the stream. */
    boolean isReady();

    /**
     * Throws an error that's preventing data from being read, if any.
     */
    void maybeThrowError();

    /**
     * Implementations report how many samples are currently buffered.
     */
    int getBufferedSampleCount();

    /** Returns the number of skipped samples in the stream. */
    int skipData(long positionUs);

    /**
     * The int result and readFlags are codes whose meaning the implementations define.
     */
    int readData(
            CodecWrapper formatHolder, DecoderInputBuffer buffer, int readFlags);
}
