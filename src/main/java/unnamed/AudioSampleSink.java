/*
 * Receives a notification that a sample is available, with its presentation and release times and
 * its formats.
 */
package unnamed;

import android.media.MediaFormat;

public interface AudioSampleSink {
    void onSampleAvailable(long presentationTime, long releaseTime, FormatInfo formatInfo, MediaFormat mediaFormat);
}
