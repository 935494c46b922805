/*
 * Maps microsecond times to byte offsets in data made of equal-size blocks of blockAlign frames,
 * starting at firstBlockOffset and played at header.frameRate frames per second; every position is
 * reported seekable.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimeSeekMap implements SeekableSource {
    public final Header header;

    public final int blockAlign;

    public final long firstBlockOffset;

    public final long blockCount;

    public final long durationUs;

    public TimeSeekMap(Header header, int blockAlign, long firstBlockOffset, long dataEndOffset) {
        this.header = header;
        this.blockAlign = blockAlign;
        this.firstBlockOffset = firstBlockOffset;
        // Integer division drops a trailing partial block: data from 44 to 10044 with blockSize
        // 1000 gives 10 blocks.
        this.blockCount = (dataEndOffset - firstBlockOffset) / header.blockSize;
        this.durationUs = blockIndexToTimeUs(this.blockCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    @Override
    public final ValuePair getSeekPoints(long j) {
        Header header = this.header;
        // Example: frameRate 44100, blockAlign 1000 and a request of 50000 µs give block 2, which
        // starts at 45351 µs. That is earlier than requested, so block 3, starting at 68027 µs, is
        // returned as the second point.
        long blockIndex = header.frameRate * j / (blockAlign * 1000000L);
        long lastBlockIndex = this.blockCount - 1L;
        long jClamp = ArrayUtil.clamp(blockIndex, 0L, lastBlockIndex);
        int blockSize = header.blockSize;
        long firstBlockOffset = this.firstBlockOffset;
        long seekTimeUs = blockIndexToTimeUs(jClamp);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, blockSize * jClamp + firstBlockOffset);
        // Also offer the following block when the requested time lies past this one.
        if (seekTimeUs < j && jClamp != lastBlockIndex) {
            long nextBlockIndex = jClamp + 1L;
            long nextTimeUs = blockIndexToTimeUs(nextBlockIndex);
            SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, blockSize * nextBlockIndex + firstBlockOffset);
            return new ValuePair(seekPoint, nextSeekPoint);
        }
        return new ValuePair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    /**
     * Converts a block index to its start time as frames × 1,000,000 ÷ frameRate, rounded down.
     */
    public final long blockIndexToTimeUs(long blockIndex) {
        long frames = blockIndex * blockAlign;
        long frameRate = this.header.frameRate;
        return ArrayUtil.scaleLargeValue(frames, 1000000L, frameRate, RoundingMode.DOWN);
    }
}
