/*
 * Extractor sink that forwards flush and getRange to a delegate. On attach, it wraps the seekable
 * source together with itself before passing it on.
 */
package unnamed;

public final class TimeoutForwarder implements ExtractorSink {

    /**
     * Not read in this class; the wrapper built in attach receives a reference to this forwarder.
     */
    public final long timeoutMillis;
    public final ExtractorSink delegate;

    public TimeoutForwarder(long timeoutMillis, ExtractorSink delegate) {
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public SampleSink getRange(int first, int second) {
        return delegate.getRange(first, second);
    }

    @Override
    public void attach(SeekableSource source) {
        ForwardingSeekSource wrapped = new ForwardingSeekSource(this, source, source);
        delegate.attach(wrapped);
    }
}
