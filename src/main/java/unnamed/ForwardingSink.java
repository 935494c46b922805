/*
 * A base class for sinks that wrap another SinkWriter. write, flush and close pass straight to
 * delegate, and subclasses can override them to add behaviour. getOutput and toString are final,
 * so a subclass always reports the delegate's timeout.
 */
package unnamed;

public abstract class ForwardingSink implements SinkWriter {
    public final SinkWriter delegate;

    public void close() {
        this.delegate.close();
    }

    public void flush() {
        this.delegate.flush();
    }

    public final Timeout getOutput() {
        return this.delegate.getOutput();
    }

    /**
     * Example: a subclass named GzipSink wrapping sink S prints as "GzipSink(S)".
     */
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    public void write(long j, Buffer buffer) {
        this.delegate.write(j, buffer);
    }

    /**
     * getClass() throws NullPointerException for a null sink, so delegate is never null.
     */
    public ForwardingSink(SinkWriter sinkWriter) {
        sinkWriter.getClass();
        this.delegate = sinkWriter;
    }
}
