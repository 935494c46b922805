/*
 * Five-method contract over a long value; two of the methods also take an ErrorReporter2 sink.
 */
package unnamed;

public interface SegmentSource {
    boolean hasPendingData(long value);

    boolean fillQueue(long value, ErrorReporter2 sink);

    void wakeupWriter();

    boolean incrementRefCount(long value, ErrorReporter2 sink, int count);

    boolean write(long value);
}
