/*
 * Base for sample sinks that wrap another sink: every SampleSink call here is passed unchanged,
 * with the same arguments and return value, to the delegate given at construction, so a subclass
 * overrides only the calls it needs to alter. setTimestampOffset is final, so offsets always reach
 * the delegate untouched.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSampleSink implements SampleSink {
    /**
     * Set once in the constructor and never checked for null; a null delegate fails on the first
     * forwarded call.
     */
    public final SampleSink delegate;

    public ForwardingSampleSink(SampleSink sampleSink) {
        this.delegate = sampleSink;
    }

    @Override
    public int readBytes(InputReader inputReader, int length, boolean flag) throws IOException {
        return this.delegate.readBytes(inputReader, length, flag);
    }

    @Override
    public int readSample(InputReader inputReader, int length, boolean flag) throws IOException {
        return this.delegate.readSample(inputReader, length, flag);
    }

    @Override
    public void setFormat(FormatInfo formatInfo) {
        this.delegate.setFormat(formatInfo);
    }

    @Override
    public final void setTimestampOffset(long offset) {
        this.delegate.setTimestampOffset(offset);
    }

    @Override
    public void writeSampleBytes(int length, ByteReader byteReader) {
        this.delegate.writeSampleBytes(length, byteReader);
    }

    @Override
    public void writeSampleData(ByteReader byteReader, int length, int part) {
        this.delegate.writeSampleData(byteReader, length, part);
    }

    @Override
    public void writeSampleMetadata(long time, int flags, int size, int offset, SampleCrypto sampleCrypto) {
        this.delegate.writeSampleMetadata(time, flags, size, offset, sampleCrypto);
    }
}
