/*
 * Declares the calls an audio output sink accepts to configure, start, pause, flush, receive data
 * and shut down.
 */
package unnamed;

import android.os.Bundle;

public interface AudioTrackSink {
    void configure(Bundle configuration);

    void flush();

    void pause();

    void queueBuffer(int i, z41 byteBuffer, long timeUs, int flags);

    void shutdown();

    void start();

    void writeFrames(int frames, int channelCount, int encoding, long presentationTimeUs);
}
