/*
 * Task that reads length bytes at offset into the given buffer through its owner's reader and
 * stores the read result in the owner's result holder.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferLoader implements w78 {
    public final ByteBufferSource owner;
    public final ByteBuffer buffer;
    public final long offset;
    public final int length;

    public ByteBufferLoader(ByteBufferSource owner, ByteBuffer buffer, long offset, int length) {
        this.owner = owner;
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void run() throws LoadException {
        SynchronousResultHolder resultHolder = this.owner.resultHolder;
        ByteBufferReader byteBufferReader = this.owner.reader;

        // If read throws LoadException, set is never called and the holder keeps its prior value.
        resultHolder.set(byteBufferReader.read(this.offset, this.length, this.buffer));
    }
}
