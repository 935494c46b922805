/*
 * Holds an immutable type, time and fb0 payload.
 */
package unnamed;

public final class FrameHeader {

    public final short type;

    public final fb0 payload;
    public final long time;

    public FrameHeader(int type, long time, fb0 payload) {
        // The cast keeps only the low 16 bits, so 65535 is stored as -1.
        this.type = (short) type;
        this.payload = payload;
        this.time = time;
    }
}
