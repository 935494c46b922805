/*
 * Positions a cursor over a SegmentedBuffer whose segments form a circular doubly linked list, so
 * the tail is head.prev, and exposes the bytes of one segment as data[start, end) at an absolute
 * offset. seek walks from the closest known point: head at offset 0, the cursor's current segment,
 * or the buffer end. On read/write cursors it swaps in a private copy of a shared segment before
 * exposing it. resizeBuffer trims or appends segments and repositions the cursor, and close
 * detaches it. Every call requires an attached buffer, and -1 in offset, start and end marks an
 * unpositioned cursor.
 */
package unnamed;

import java.io.Closeable;
import java.util.Arrays;

public final class BufferCursor implements Closeable {
    /**
     * Null once detached; each method checks it before touching any other state.
     */
    public SegmentedBuffer buffer;
    /**
     * When true, seek replaces shared segments with private copies and resizeBuffer is allowed;
     * when false resizeBuffer is rejected.
     */
    public boolean readWrite;
    /**
     * The exposed segment and its backing array; both are null whenever the cursor is
     * unpositioned.
     */
    public Segment segment;
    public byte[] data;
    /**
     * Absolute buffer position of data[start]; -1 before the first seek and after close.
     */
    public long offset = -1;
    public int start = -1;
    public int end = -1;

    /**
     * Sets the buffer's size to newSize by trimming bytes off the tail or by appending writable
     * bytes at the end. Afterwards the cursor is unpositioned at newSize when shrinking, or sits
     * on the first newly added range when growing.
     */
    public final void resizeBuffer(long newSize) {
        SegmentedBuffer segmentedBuffer = this.buffer;
        if (segmentedBuffer == null) {
            Preconditions3.throwIllegalState("not attached to a buffer");
            return;
        }
        if (!this.readWrite) {
            Preconditions3.throwIllegalState("resizeBuffer() only permitted for read/write buffers");
            return;
        }
        long oldSize = segmentedBuffer.size;
        // Equal sizes also take this branch: no segment is walked, but the cursor is still reset
        // to an unpositioned state at offset newSize.
        if (newSize <= oldSize) {
            if (newSize >= 0) {
                // Shrink: trim bytes off the tail, recycling segments that become empty
                long bytesToRemove = oldSize - newSize;
                // Example: 10000 bytes held in segments of 8192 and 1808 bytes, newSize 9000.
                // bytesToRemove is 1000 and the tail holds 1808, so only its limit drops by 1000
                // and the loop ends.
                while (bytesToRemove > 0) {
                    Segment head = segmentedBuffer.head;
                    head.getClass();
                    Segment tail = head.prev;
                    tail.getClass();
                    int limit = tail.limit;
                    long tailSize = limit - tail.pos;
                    if (tailSize > bytesToRemove) {
                        tail.limit = limit - ((int) bytesToRemove);
                        break;
                    }
                    // A tail that is no larger than the remaining count is unlinked whole; head
                    // takes the value pop() returns, and the segment goes back to SegmentPool.
                    segmentedBuffer.head = tail.pop();
                    SegmentPool.recycle(tail);
                    bytesToRemove -= tailSize;
                }
                // The removed bytes may have included the cursor's segment, so the cursor drops
                // any segment reference and rests at the new end.
                this.segment = null;
                this.offset = newSize;
                this.data = null;
                this.start = -1;
                this.end = -1;
            } else {
                // Negative sizes are rejected before the buffer is changed.
                Preconditions3.throwIllegalArgument(ComposeError.concat("newSize < 0: ", newSize));
                return;
            }
        } else if (newSize > oldSize) {
            // Grow: append writable segments; the cursor points at the first added range
            long bytesToAdd = newSize - oldSize;
            boolean first = true;
            // Each pass fills the segment from writableSegment(1) up to limit 8192, so a large
            // growth spans several segments.
            while (bytesToAdd > 0) {
                Segment writable = segmentedBuffer.writableSegment(1);
                // Example: oldSize 100 and the returned segment has limit 100, newSize 300. added
                // = min(200, 8092) = 200, limit becomes 300, and the cursor gets start 100, end
                // 300, offset 100.
                int added = (int) Math.min(bytesToAdd, 8192 - writable.limit);
                int newLimit = writable.limit + added;
                writable.limit = newLimit;
                bytesToAdd -= added;
                // Only the first appended range is recorded, so the cursor always lands at offset
                // oldSize, where the new bytes begin.
                if (first) {
                    this.segment = writable;
                    this.offset = oldSize;
                    this.data = writable.data;
                    this.start = newLimit - added;
                    this.end = newLimit;
                    first = false;
                }
            }
        }
        // The size is written last, after every segment limit has been adjusted.
        segmentedBuffer.size = newSize;
    }

    /**
     * Detaches the cursor and restores the unpositioned -1/null state; a second close fails the
     * attachment check.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.buffer == null) {
            Preconditions3.throwIllegalState("not attached to a buffer");
            return;
        }
        this.buffer = null;
        this.segment = null;
        this.offset = -1L;
        this.data = null;
        this.start = -1;
        this.end = -1;
    }

    /**
     * Moves the cursor to an absolute offset and returns how many bytes data holds from start to
     * end. It returns -1 for offset -1 or offset == size, and throws for anything outside [-1,
     * size].
     */
    public final int seek(long offset) {
        SegmentedBuffer segmentedBuffer = this.buffer;
        if (segmentedBuffer == null) {
            Preconditions3.throwIllegalState("not attached to a buffer");
            return 0;
        }
        long upperOffset = segmentedBuffer.size;
        if (offset >= -1) {
            if (offset <= upperOffset) {
                // Both boundary offsets are legal but have no byte under them, so the cursor is
                // left without a segment.
                if (offset == -1 || offset == upperOffset) {
                    this.segment = null;
                    this.offset = offset;
                    this.data = null;
                    this.start = -1;
                    this.end = -1;
                    return -1;
                }
                // Use the current segment, if any, to narrow the range that has to be walked
                Segment upper = segmentedBuffer.head;
                Segment lower = this.segment;
                long lowerOffset = 0;
                if (lower != null) {
                    // The absolute offset of the current segment's first byte. Example: offset
                    // 9000, start 808, pos 0 gives 8192.
                    long segmentOffset = this.offset - (this.start - lower.pos);
                    // When the target lies before the current segment, that segment becomes the
                    // upper bound and head at offset 0 the lower. Otherwise the current segment is
                    // the lower bound and head, standing for the end at size, stays the upper
                    // bound.
                    if (segmentOffset > offset) {
                        Segment current = lower;
                        lower = upper;
                        upper = current;
                        upperOffset = segmentOffset;
                    } else {
                        lowerOffset = segmentOffset;
                    }
                } else {
                    lower = upper;
                }
                Segment target;
                // The walk starts from whichever bound is nearer. Example: size 20000, offset
                // 19000, no current segment. The upper gap of 1000 is smaller than the lower gap
                // of 19000, so the walk goes backward from head, whose prev is the tail.
                if (upperOffset - offset > offset - lowerOffset) {
                    // Closer to the lower bound: walk forward
                    while (true) {
                        lower.getClass();
                        // The walk stops at the first segment whose end lies past offset;
                        // lowerOffset is then that segment's starting offset.
                        long segmentEnd = (lower.limit - lower.pos) + lowerOffset;
                        if (offset < segmentEnd) {
                            break;
                        }
                        lower = lower.next;
                        lowerOffset = segmentEnd;
                    }
                    target = lower;
                } else {
                    // Closer to the upper bound: walk backward
                    while (upperOffset > offset) {
                        upper.getClass();
                        upper = upper.prev;
                        upper.getClass();
                        upperOffset -= upper.limit - upper.pos;
                    }
                    target = upper;
                    lowerOffset = upperOffset;
                }
                if (this.readWrite) {
                    target.getClass();
                    // A shared segment's array may also belong to other segments, so writes
                    // through data must not reach it.
                    if (target.shared) {
                        // Replace a shared segment with a private copy before exposing it for writing
                        byte[] bytes = target.data;
                        Segment unsharedCopy = new Segment(Arrays.copyOf(bytes, bytes.length), target.pos, target.limit, false, true);
                        if (segmentedBuffer.head == target) {
                            segmentedBuffer.head = unsharedCopy;
                        }
                        // The copy is linked right after target and then target, now its prev, is
                        // unlinked, so the copy takes target's place in the list; head was
                        // redirected first if it pointed at target.
                        target.push(unsharedCopy);
                        Segment previous = unsharedCopy.prev;
                        previous.getClass();
                        previous.pop();
                        target = unsharedCopy;
                    }
                }
                this.segment = target;
                this.offset = offset;
                target.getClass();
                this.data = target.data;
                // Example: offset 9000 in a segment starting at 8192 with pos 0 and limit 8192
                // gives start 808, and 7384 bytes are returned.
                int newStart = ((int) (offset - lowerOffset)) + target.pos;
                this.start = newStart;
                int newEnd = target.limit;
                this.end = newEnd;
                return newEnd - newStart;
            }
        }
        // Reached for offset below -1 or above size.
        throw new ArrayIndexOutOfBoundsException(TextBuilders.newStringBuilderWithLong("offset=", offset, " > size=").append(segmentedBuffer.size).toString());
    }
}
