/*
 * Default stream callbacks: headers are only null-checked, and a refused stream is closed with
 * REFUSED_STREAM.
 */
package unnamed;

public abstract class FrameHandler {
    public static final DefaultFrameHandler DEFAULT = new DefaultFrameHandler();

    public void onHeaders(Stream stream, HeaderSet headers) {
        headers.getClass();
    }

    public void onRefused(StreamHandle streamHandle) {
        streamHandle.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
