/*
 * Reports whether a source seeks or streams, its duration and its seek points.
 */
package unnamed;

public interface SeekableSource {
    boolean isSeekable();

    boolean isStreaming();

    SeekPointPair getSeekPoints(long timeUs);

    long getDurationUs();
}
