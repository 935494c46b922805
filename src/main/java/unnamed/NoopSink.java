/*
 * Sink that discards everything: write drops value from the buffer by skipping it, close and flush
 * do nothing, and no timeout applies.
 */
package unnamed;

public final class NoopSink implements SinkWriter {
    @Override
    public final void write(long value, DataBuffer output) {
        output.skip(value);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout getOutput() {
        return SinkTimeout.NONE;
    }
}
