/*
 * Provides seek points for a seekable, non-streaming source with a fixed duration. It works from
 * per-track arrays of times and positions kept in two SparseArrays. A seek picks the arrays for
 * trackId, finds an entry by time, and returns that single target as both points of the pair.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekableSource {
    public final long durationUs;
    public final SparseArray positionsByTrack;
    public final SparseArray timeUsByTrack;
    public final long endPositionUs;
    public final int trackId;

    public SparseSeekMap(SparseArray timeUsByTrack, SparseArray positionsByTrack, long durationUs, long endPositionUs, int trackId) {
        this.timeUsByTrack = timeUsByTrack;
        this.positionsByTrack = positionsByTrack;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.trackId = trackId;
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
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SparseArray timesByTrack = this.timeUsByTrack;
        int track = this.trackId;
        // The two arrays are paired by index: positions[k] belongs to timesUs[k].
        long[] timesUs = (long[]) timesByTrack.get(track);
        SparseArray positionsByTrack = this.positionsByTrack;
        long[] positions = (long[]) positionsByTrack.get(track);
        // If either array is missing, the lookup is repeated before falling back. The valueAt(0)
        // fallback needs both SparseArrays to hold at least one entry.
        if (timesUs == null || positions == null) {
            timesUs = (long[]) timesByTrack.get(track);
            positions = (long[]) positionsByTrack.get(track);
            if (timesUs == null || positions == null) {
                // Fall back to the first stored track.
                timesUs = (long[]) timesByTrack.valueAt(0);
                positions = (long[]) positionsByTrack.valueAt(0);
            }
        }
        // An empty time array, or a request earlier than the first stored time, yields time 0 at
        // endPositionUs.
        if (timesUs.length != 0 && timeUs >= timesUs[0]) {
            int index = ArrayUtil.binarySearchFloor(timesUs, timeUs, true);
            // The same target fills both slots, so no second candidate is offered.
            SeekTarget target = new SeekTarget(timesUs[index], positions[index]);
            return new SeekPointPair(target, target);
        } else {
            SeekTarget target = new SeekTarget(0L, this.endPositionUs);
            return new SeekPointPair(target, target);
        }
    }
}
