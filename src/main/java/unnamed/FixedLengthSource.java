/*
 * Reads a body of known length from the stream beneath it. It never asks for more than the bytes
 * still owed and treats an early end of input as a protocol error. bytesRemaining counts down
 * across D calls. When it reaches zero, either at construction or after a read, the code calls
 * c(zy2.u). The failure paths call connection.b.e() and then c(b93.f).
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource extends w83 {

    public final b93 connection;
    public long bytesRemaining;

    public FixedLengthSource(b93 connection, ga3 url, long bytesRemaining) {
        super(connection, url);
        url.getClass();
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        if (bytesRemaining == 0) {
            c(zy2.u);
        }
    }

    @Override
    public final void close() {
        if (!this.v) {
            // Only a body that still owes bytes needs handling here. If c39.h(this, 100) returns
            // false or throws IOException, the failure path runs.
            if (this.bytesRemaining != 0) {
                TimeZone timeZone = c39.a;
                boolean discarded = false;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    discarded = c39.h(this, 100);
                } catch (IOException unused) {
                }
                if (!discarded) {
                    this.connection.b.e();
                    c(b93.f);
                }
            }
            // Set on every path of the first call, so a later close skips the whole block.
            this.v = true;
        }
    }

    @Override
    public final long D(long byteCount, k80 sink) {
        try {
            sink.getClass();
            if (byteCount < 0) {
                jv.i(yr2.A("byteCount < 0: ", byteCount));
                return 0;
            } else if (this.v) {
                jv.j("closed");
                return 0;
            } else {
                long remaining = this.bytesRemaining;
                if (remaining == 0) {
                    return -1;
                }
                // Caps the request: with 10 bytes owed and 8192 asked for, only 10 are requested.
                long read = super.D(Math.min(remaining, byteCount), sink);
                // A result of -1 here means the input ended while bytes were still owed.
                if (read == -1) {
                    this.connection.b.e();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    c(b93.f);
                    throw protocolException;
                }
                long left = this.bytesRemaining - read;
                this.bytesRemaining = left;
                if (left == 0) {
                    c(zy2.u);
                }
                return read;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
