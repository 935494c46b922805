/*
 * Presents several child timelines as one timeline by laying their windows and periods end to end.
 * The constructor builds prefix sums of each child's first window and first period index, plus a
 * map from child uid to child. Every lookup maps a global index to a child, delegates with a local
 * index, and shifts the child's answer back by that child's offsets. Navigation walks the children
 * in list order, or in the order given by the shuffle order's shuffled and inverse arrays, and
 * skips empty children. Window and period uids are wrapped as pairs of child uid and inner uid,
 * which getIndexOfPeriod and getPeriodByUid take apart again.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ConcatenatedTimeline extends Timeline {
    public static final int DEFAULT_INDEX;
    public final Timeline[] timelines;
    public final Object[] uids;
    public final ShuffleOrder shuffleOrder;
    /**
     * Maps each child uid to its position. With duplicate uids the later child overwrites the
     * earlier entry, so lookups by that uid reach only the last one.
     */
    public final HashMap childIndexByUid;
    /**
     * Prefix sums of window counts: entry i is the global index of child i's first window. An
     * empty child gets the same value as the child after it.
     */
    public final int[] firstWindowIndices;
    public final int[] firstPeriodIndices;
    /**
     * Taken from the shuffle order's length rather than from timelines.length; child indices
     * produced by the shuffle order index timelines directly.
     */
    public final int childCount;
    public final int windowCount;
    public final int periodCount;

    static {
        DEFAULT_INDEX = 0;
    }

    public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {

        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.shuffled.length;
        int timelineCount = timelines.length;
        this.timelines = timelines;
        this.firstPeriodIndices = new int[timelineCount];
        this.firstWindowIndices = new int[timelineCount];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        int windowCount = 0;
        int periodCount = 0;
        int index = 0;
        // Offsets are stored before each child's counts are added, so an entry never includes its
        // own child. Example: window counts 2, 0 and 3 with period counts 2, 0 and 4 give
        // firstWindowIndices [0, 2, 2], firstPeriodIndices [0, 2, 2], windowCount 5 and
        // periodCount 6.
        for (Timeline timeline : timelines) {
            this.timelines[index] = timeline;
            this.firstWindowIndices[index] = windowCount;
            this.firstPeriodIndices[index] = periodCount;
            periodCount += timeline.getPeriodCount();
            windowCount += this.timelines[index].getWindowCount();
            this.childIndexByUid.put(uids[index], index);
            index++;
        }
        this.periodCount = periodCount;
        this.windowCount = windowCount;
    }

    public ConcatenatedTimeline(ArrayList mediaSources, ShuffleOrder shuffleOrder) {
        // Both helpers read the holders in list order, so timelines and uids line up index for
        // index; every element must be a ScopedHolder or the cast throws.
        this(timelinesOf(mediaSources), uidsOf(mediaSources), shuffleOrder);
    }

    private static Timeline[] timelinesOf(ArrayList mediaSources) {

        Timeline[] timelines = new Timeline[mediaSources.size()];
        int index = 0;

        for (Object o : mediaSources) {
            ScopedHolder mediaSource = (ScopedHolder) o;
            timelines[index] = mediaSource.getTimeline();
            index++;
        }

        return timelines;
    }

    private static Object[] uidsOf(ArrayList mediaSources) {

        Object[] uids = new Object[mediaSources.size()];
        int index = 0;

        for (Object o : mediaSources) {
            ScopedHolder mediaSource = (ScopedHolder) o;
            uids[index] = mediaSource.getUid();
            index++;
        }

        return uids;
    }

    public final int getPreviousChildIndex(int childIndex, boolean forShuffle) {
        if (forShuffle) {
            // In shuffle mode, inverse[childIndex] is read as the child's position in shuffled,
            // and the child one position earlier is returned. Example: shuffled [2, 0, 1] with
            // inverse [1, 2, 0] puts child 0 at position 1, so its predecessor is child 2, and
            // child 2 itself has none (-1).
            return shuffleOrder.inverse[childIndex] - 1 >= 0 ? shuffleOrder.shuffled[shuffleOrder.inverse[childIndex] - 1] : -1;
        } else {
            return childIndex > 0 ? childIndex - 1 : -1;
        }
    }

    public final int getNextChildIndex(int childIndex, boolean forShuffle) {
        if (forShuffle) {
            // Mirror of getPreviousChildIndex. With shuffled [2, 0, 1], child 0 is followed by
            // child 1, and child 1, at the last position, yields -1; in list order, child
            // childCount - 1 yields -1.
            return shuffleOrder.inverse[childIndex] + 1 < shuffleOrder.shuffled.length ? shuffleOrder.shuffled[shuffleOrder.inverse[childIndex] + 1] : -1;
        } else {
            return childIndex < this.childCount - 1 ? childIndex + 1 : -1;
        }
    }

    @Override
    public final int getFirstWindowIndex(boolean forShuffle) {

        if (this.childCount == 0) {
            return -1;
        } else {

            // Starts from the child that comes first in the requested order and steps forward past
            // empty children. It returns that child's own first window plus the child's offset, or
            // -1 when every child is empty.
            int childIndex = forShuffle ? shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[0] : -1 : 0;

            do {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.firstWindowIndices[childIndex] + (this.timelines[childIndex].getFirstWindowIndex(forShuffle));
                }
                childIndex = getNextChildIndex(childIndex, forShuffle);
            } while (childIndex != -1);
        }

        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean forShuffle) {
        if (this.childCount == 0) {
            return -1;
        } else {
            // Same walk as getFirstWindowIndex, but it starts from the last child, steps backwards
            // and returns the child's last window plus its offset.
            int childIndex = forShuffle ? shuffleOrder.shuffled.length > 0 ? shuffleOrder.shuffled[shuffleOrder.shuffled.length - 1] : -1 : this.childCount - 1;

            do {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.firstWindowIndices[childIndex] + (this.timelines[childIndex].getLastWindowIndex(forShuffle));
                }
                childIndex = getPreviousChildIndex(childIndex, forShuffle);
            } while (childIndex != -1);
        }

        return -1;
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean forShuffle) {

        // The prefix table locates the child holding windowIndex; the local index is windowIndex
        // minus that child's first window index. Example: window counts 3 and 2 give [0, 3], so
        // global window 4 is local window 1 of child 1.
        int childIndex = ArrayUtil.binarySearchFloor(this.firstWindowIndices, windowIndex + 1, false, false);
        int childFirstWindowIndex = this.firstWindowIndices[childIndex];
        // repeatMode 2 reaches the child as 0, so at its own end the child reports -1 instead of
        // wrapping inside itself. Wrapping for that mode happens across the whole concatenation
        // below; other modes reach the child unchanged.
        int nextWindowIndex = this.timelines[childIndex].getNextWindowIndex(windowIndex - childFirstWindowIndex, repeatMode == 2 ? 0 : repeatMode, forShuffle);
        if (nextWindowIndex != -1) {
            return childFirstWindowIndex + nextWindowIndex;
        } else {
            // The child has no next window, so the search moves on through the following children
            // in the requested order and lands on the first window of the first non-empty one.
            for (childIndex = getNextChildIndex(childIndex, forShuffle); childIndex != -1; childIndex = getNextChildIndex(childIndex, forShuffle)) {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.firstWindowIndices[childIndex] + (this.timelines[childIndex].getFirstWindowIndex(forShuffle));
                }
            }

            // No later child has windows: repeatMode 2 wraps to the overall first window, and any
            // other mode gives -1.
            return repeatMode == 2 ? getFirstWindowIndex(forShuffle) : -1;
        }
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean forShuffle) {

        int childIndex = ArrayUtil.binarySearchFloor(this.firstWindowIndices, windowIndex + 1, false, false);
        int childFirstWindowIndex = this.firstWindowIndices[childIndex];
        // Uses the same 2-to-0 mapping as getNextWindowIndex. When the child has no previous
        // window, earlier children are searched for their last window, and only repeatMode 2 wraps
        // to the overall last window.
        int previousWindowIndex = this.timelines[childIndex].getPreviousWindowIndex(windowIndex - childFirstWindowIndex, repeatMode == 2 ? 0 : repeatMode, forShuffle);
        if (previousWindowIndex != -1) {
            return childFirstWindowIndex + previousWindowIndex;
        } else {
            for (childIndex = getPreviousChildIndex(childIndex, forShuffle); childIndex != -1; childIndex = getPreviousChildIndex(childIndex, forShuffle)) {
                if (!this.timelines[childIndex].isEmpty()) {
                    return this.firstWindowIndices[childIndex] + (this.timelines[childIndex].getLastWindowIndex(forShuffle));
                }
            }

            return repeatMode == 2 ? getLastWindowIndex(forShuffle) : -1;
        }
    }

    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long definedPositionDurationUs) {

        int childIndex = ArrayUtil.binarySearchFloor(this.firstWindowIndices, windowIndex + 1, false, false);
        int childFirstWindowIndex = this.firstWindowIndices[childIndex];
        int childFirstPeriodIndex = this.firstPeriodIndices[childIndex];
        this.timelines[childIndex].getWindow(windowIndex - childFirstWindowIndex, window, definedPositionDurationUs);
        Object uid = this.uids[childIndex];
        // The reference comparison with SINGLE_WINDOW_UID decides the shape: a child window
        // carrying that exact object gets just the child uid, and any other window uid becomes a
        // pair of child uid and window uid.
        Object uid2 = Window2.SINGLE_WINDOW_UID != window.uid ? Pair.create(uid, window.uid) : uid;
        window.uid = uid2;
        // Child period indices are local, and the child's first period index makes them global;
        // for example, periods 0..1 of a child starting at period 2 become 2..3.
        window.firstPeriodIndex += childFirstPeriodIndex;
        window.lastPeriodIndex += childFirstPeriodIndex;
        return window;
    }

    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {

        int childIndex = ArrayUtil.binarySearchFloor(this.firstPeriodIndices, periodIndex + 1, false, false);
        int childFirstWindowIndex = this.firstWindowIndices[childIndex];
        int childFirstPeriodIndex = this.firstPeriodIndices[childIndex];
        // The period is found through firstPeriodIndices, and its window index is then shifted by
        // the same child's first window index.
        this.timelines[childIndex].getPeriod(periodIndex - childFirstPeriodIndex, period, setIds);
        period.windowIndex += childFirstWindowIndex;
        if (setIds) {
            Object uid = this.uids[childIndex];
            // requireNonNull throws if the child left the period uid null while ids were
            // requested. The pair has the same shape as the one getUidOfPeriod builds.
            uid = Pair.create(uid, Objects.requireNonNull(period.uid));
            period.uid = uid;
        }

        return period;
    }

    @Override
    public final Period getPeriodByUid(Object periodUid, Period period) {

        // Expects the pair shape from getUidOfPeriod and getPeriod: child uid first, then the
        // child's period uid. Unlike getIndexOfPeriod, this method has no -1 result, so the child
        // uid must be present in childIndexByUid.
        Pair childUidAndPeriodUid = (Pair) periodUid;
        Object uid = childUidAndPeriodUid.first;
        Object childPeriodUid = childUidAndPeriodUid.second;
        Integer indexInteger = ((Integer) this.childIndexByUid.get(uid));
        int childIndex = indexInteger == null ? -1 : indexInteger;
        int childFirstWindowIndex = this.firstWindowIndices[childIndex];
        this.timelines[childIndex].getPeriodByUid(childPeriodUid, period);
        period.windowIndex += childFirstWindowIndex;
        // The caller's whole pair becomes the period uid, not the child's inner uid.
        period.uid = periodUid;
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object objArg) {
        // Any argument that is not a pair, names an unknown child, or is unknown to that child
        // gives -1.
        if (objArg instanceof Pair) {
            Pair pairObjArg = (Pair) objArg;
            Object uid = pairObjArg.first;
            Object periodUid = pairObjArg.second;
            Integer indexInteger = ((Integer) this.childIndexByUid.get(uid));
            int childIndex = indexInteger == null ? -1 : indexInteger;
            if (childIndex != -1) {
                int periodIndex = this.timelines[childIndex].getIndexOfPeriod(periodUid);
                if (periodIndex != -1) {
                    return this.firstPeriodIndices[childIndex] + periodIndex;
                }
            }
        }

        return -1;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int childIndex = ArrayUtil.binarySearchFloor(this.firstPeriodIndices, periodIndex + 1, false, false);
        int childFirstPeriodIndex = this.firstPeriodIndices[childIndex];
        Object periodUid = this.timelines[childIndex].getUidOfPeriod(periodIndex - childFirstPeriodIndex);
        // Builds the pair that getIndexOfPeriod decodes, so the uid leads back to this same period
        // index.
        return Pair.create(this.uids[childIndex], periodUid);
    }
}
