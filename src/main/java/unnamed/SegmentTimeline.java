/*
 * Wraps one mutable ArrayList, entries, that serves several separate uses depending on which
 * methods are called: path commands appended in call order, cues kept sorted by start, header
 * names and values stored as alternating pairs, time segments searched by start and end, and
 * condition controllers combined into one stream. Methods cast entries to the type their use
 * expects, so one instance must be filled and read through one group only. Segment methods assume
 * entries sorted by startTime, which addSegment keeps, and treat an endTime of
 * -9223372036854775807L as a segment with no end. The kind byte is fixed by the constructor and
 * only changes toString.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class SegmentTimeline implements SegmentStore {
    /**
     * Set by the constructor: 1 starts entries as null for lazily stored cues, 5 comes from the
     * capacity constructor and 6 from the tracker constructor; only kind 1 has its own toString.
     */
    public final byte kind;
    /**
     * Not final because addCue and appendAll create the list when it is still null; other methods
     * dereference it directly and throw NullPointerException while it is null.
     */
    public ArrayList entries;

    /**
     * Builds the condition controllers in order: primary tracker (byte 0), status tracker (1),
     * secondary tracker (4), then network controllers whose form depends on API level;
     * collectStreams keeps this order when it combines streams.
     */
    public SegmentTimeline(TrackerSet trackers) {
        this.kind = 6;
        trackers.getClass();
        String tag = LogTags.TAG;
        StateTracker primaryTracker = trackers.primaryTracker;
        StateTracker networkTracker = trackers.networkTracker;
        TrackerController first = new TrackerController(primaryTracker, (byte) 0);
        StatusTracker statusTracker = trackers.statusTracker;
        TrackerController second = new TrackerController(statusTracker, (byte) 1);
        StateTracker secondaryTracker = trackers.secondaryTracker;
        ArrayList list = CollectionUtils2.mutableListFrom(new ConditionController[]{first, second, new TrackerController(secondaryTracker, (byte) 4)});
        // From API 28 a single ConnectivityController on the system ConnectivityManager replaces
        // the network-tracker controllers; below it four controllers share networkTracker, which
        // must then be non-null.
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = trackers.context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            list.add(new ConnectivityController(manager));
        } else {
            list.addAll(CollectionUtils2.listFrom(new BaseController[]{new TrackerController(Objects.requireNonNull(networkTracker), (byte) 2), new TrackerController(networkTracker, (byte) 3), new NetworkStateController(networkTracker),
                    new NetworkStatusController(networkTracker)}));
        }
        this.entries = list;
    }

    /**
     * Kinds 2 and 3 only presize the list to 20 and 32; every kind except 1 starts with an empty
     * list.
     */
    public SegmentTimeline(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.entries = null;
                return;
            case 2:
                this.entries = new ArrayList(20);
                return;
            case 3:
                this.entries = new ArrayList(32);
                return;
            case 4:
                this.entries = new ArrayList();
                return;
            default:
                this.entries = new ArrayList();
                return;
        }
    }

    public SegmentTimeline(int capacity) {
        this.kind = 5;
        this.entries = new ArrayList(capacity);
    }

    /**
     * Keeps the controllers whose appliesTo accepts spec, asks each to track spec.requirements,
     * and combines the resulting streams into one CombinedStream; with no match the array is
     * empty. Every entry must be a ConditionController.
     */
    public final ValueStream collectStreams(TaskSpec spec) {
        spec.getClass();
        ArrayList list = this.entries;
        ArrayList matching = new ArrayList();
        int size = list.size();
        int i2 = 0;
        while (i2 < size) {
            Object item = list.get(i2);
            i2++;
            if (((ConditionController) item).appliesTo(spec)) {
                matching.add(item);
            }
        }
        ArrayList streams = new ArrayList(gq0.T(matching, 10));
        int matchingSize = matching.size();
        int i3 = 0;
        while (i3 < matchingSize) {
            Object item = matching.get(i3);
            i3++;
            streams.add(((ConditionController) item).track(spec.requirements));
        }
        ValueStream[] streamArray = (ValueStream[]) CollectionUtils.toList(streams).toArray(new ValueStream[0]);
        return StreamUtil.wrap(new CombinedStream(streamArray, (byte) 10));
    }

    /**
     * Each path method appends one command object, so commands replay in the order the methods
     * were called; the floats pass straight to the command constructors.
     */
    public final void addArcTo(float f, float f2, float f3, float f4) {
        this.entries.add(new bk5(f, f2, f3, f4));
    }

    public final void addCubicAbsolute(float f, float f2, float f3, float f4, float f5, float f6) {
        this.entries.add(new oj5(f, f2, f3, f4, f5, f6));
    }

    public final void addCubicBy(float f, float f2, float f3, float f4) {
        this.entries.add(new CubicBy(f, f2, f3, f4));
    }

    public final void addCubicTo(float f, float f2, float f3, float f4) {
        this.entries.add(new CubicTo(f, f2, f3, f4));
    }

    public final void addCubicRelative(float f, float f2, float f3, float f4, float f5, float f6) {
        this.entries.add(new wj5(f, f2, f3, f4, f5, f6));
    }

    /**
     * Linear insertion that keeps entries ascending by timing.start; a cue whose start equals
     * existing ones goes after them, e.g. starts [0, 5, 5, 9] plus a 5 inserts at index 3.
     */
    public final void addCue(Cue cue) {
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        int i2 = 0;
        while (true) {
            if (i2 < this.entries.size()) {
                if (((Cue) this.entries.get(i2)).timing.start <= cue.timing.start) {
                    i2++;
                } else {
                    this.entries.add(i2, cue);
                    return;
                }
            } else {
                this.entries.add(cue);
                return;
            }
        }
    }

    public final void addEmpty() {
        this.entries.add(IntSingleton.INSTANCE);
    }

    public final void addHorizontalTo(float f) {
        this.entries.add(new HorizontalLineTo(f));
    }

    public final void addItem(Object obj) {
        this.entries.add(obj);
    }

    public final void addLineBy(float f, float f2) {
        this.entries.add(new LineBy(f, f2));
    }

    public final void addLineTo(float f, float f2) {
        this.entries.add(new qj5(f, f2));
    }

    public final void addQuadraticBy(float f, float f2) {
        this.entries.add(new QuadraticBy(f, f2));
    }

    public final void addQuadraticTo(float f, float f2) {
        this.entries.add(new QuadraticTo(f, f2));
    }

    public final void addSmoothCubicTo(float f, float f2) {
        this.entries.add(new SmoothCubicTo(f, f2));
    }

    public final void addSmoothQuadTo(float f, float f2) {
        this.entries.add(new SmoothQuadTo(f, f2));
    }

    public final void addVerticalBy(float f) {
        this.entries.add(new VerticalBy(f));
    }

    public final void addVerticalTo(float f) {
        this.entries.add(new xj5(f));
    }

    /**
     * Merges through addCue, so the result stays sorted even when the other list is not; a null
     * list in the other timeline adds nothing, and this list is presized only if it was still
     * null.
     */
    public final void appendAll(SegmentTimeline segmentTimeline) {
        if (segmentTimeline.entries != null) {
            if (this.entries == null) {
                this.entries = new ArrayList(segmentTimeline.entries.size());
            }
            ArrayList otherEntries = segmentTimeline.entries;
            int size = otherEntries.size();
            int i2 = 0;
            while (i2 < size) {
                Object cue = otherEntries.get(i2);
                i2++;
                addCue((Cue) cue);
            }
        }
    }

    /**
     * Returns the first boundary after j2: the first start if j2 precedes it, otherwise the
     * earlier of the preceding segment's end (if set and after j2) and the next start. With
     * segments [0,10) and [20,30): j2 5 gives 10, 12 gives 20, 25 gives 30, and 35 gives
     * Long.MIN_VALUE, which an empty list also returns.
     */
    @Override
    public final long getAdjustedTime(long j2) {
        if (!this.entries.isEmpty()) {
            if (j2 < ((Segment) this.entries.get(0)).startTime) {
                return ((Segment) this.entries.get(0)).startTime;
            }
            for (int i2 = 1; i2 < this.entries.size(); i2++) {
                long j3 = ((Segment) this.entries.get(i2)).startTime;
                if (j2 < j3) {
                    long j4 = ((Segment) this.entries.get(i2 - 1)).endTime;
                    if (j4 != -9223372036854775807L && j4 > j2 && j4 < j3) {
                        return j4;
                    }
                    return j3;
                }
            }
            long j5 = ((Segment) ListUtil.last(this.entries)).endTime;
            if (j5 != -9223372036854775807L && j2 < j5) {
                return j5;
            }
        }
        return Long.MIN_VALUE;
    }

    /**
     * Returns the last boundary at or before j2: a start equal to j2, else the preceding segment's
     * end if set and reached, else that segment's start. With [0,10) and [20,30): j2 5 gives 0, 15
     * gives 10, 20 gives 20, 35 gives 30; an empty list or j2 before the first start gives
     * -9223372036854775807L.
     */
    @Override
    public final long getNextSyncTime(long j2) {
        if (!this.entries.isEmpty() && j2 >= ((Segment) this.entries.get(0)).startTime) {
            for (int i2 = 1; i2 < this.entries.size(); i2++) {
                long j3 = ((Segment) this.entries.get(i2)).startTime;
                if (j2 == j3) {
                    return j3;
                }
                if (j2 < j3) {
                    Segment segment = (Segment) this.entries.get(i2 - 1);
                    long j4 = segment.endTime;
                    if (j4 != -9223372036854775807L && j4 <= j2) {
                        return j4;
                    }
                    return segment.startTime;
                }
            }
            Segment segment2 = (Segment) ListUtil.last(this.entries);
            long j5 = segment2.endTime;
            if (j5 != -9223372036854775807L && j2 >= j5) {
                return j5;
            }
            return segment2.startTime;
        }
        return -9223372036854775807L;
    }

    @Override
    public final String toString() {
        // Only kind 1 prints its cues, one per line; a null list prints as an empty string.
        switch (kind) {
            case 1:
                Collection collection = this.entries;
                if (collection == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                ArrayList list = this.entries;
                int size = list.size();
                int i2 = 0;
                while (i2 < size) {
                    Object cue = list.get(i2);
                    i2++;
                    sb.append(((Cue) cue).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A ScopedFlowSource is stored as itself; a CueList contributes each of its items cast to
     * ScopedFlowSource, so any other item type throws ClassCastException; any other source goes to
     * ErrorReporter3.report() and nothing is added.
     */
    public final void addAll(Source source) {
        if (source instanceof ScopedFlowSource) {
            this.entries.add(source);
        } else if (source instanceof CueList) {
            CueList cueList = (CueList) source;
            ArrayList items = cueList.items;
            int size = items.size();
            int i2 = 0;
            while (i2 < size) {
                Object item = items.get(i2);
                i2++;
                this.entries.add((ScopedFlowSource) item);
            }
        } else {
            ErrorReporter3.report();
        }
    }

    /**
     * Both arguments must be non-null; the name is checked before the value, and only then is the
     * pair handed to HeaderUtil.addHeader with this list.
     */
    public final void setPair(String str, String str2) {
        str.getClass();
        str2.getClass();
        HeaderUtil.checkHeaderName(str);
        HeaderUtil.checkHeaderValue(str2, str);
        HeaderUtil.addHeader(this, str, str2);
    }

    public final void removeHeader(String str) {
        str.getClass();
        ArrayList list = this.entries;
        // entries hold name/value pairs; after removing a pair the same index is checked again
        for (int i2 = 0; i2 < list.size(); i2 += 2) {
            // Names match ignoring case, and the second remove takes the value that shifted into
            // i2; e.g. removing "a" from [A, 1, a, 2, B, 3] leaves [B, 3].
            if (str.equalsIgnoreCase((String) list.get(i2))) {
                list.remove(i2);
                list.remove(i2);
                i2 -= 2;
            }
        }
    }

    @Override
    public final void clear() {
        this.entries.clear();
    }

    /**
     * Among segments starting at or before j2, all before the last one are removed, and the last
     * one goes too only if it has a set end before j2. With [0,10), [20,30), [40,...): j2 25
     * removes only the first, j2 35 removes the first two, and j2 before every start removes
     * nothing.
     */
    @Override
    public final void discardBefore(long j2) {
        ArrayList list = this.entries;
        int index = indexAfter(j2);
        if (index != 0) {
            long j3 = ((Segment) list.get(index - 1)).endTime;
            list.subList(0, j3 != -9223372036854775807L && j3 < j2 ? index : index - 1).clear();
        }
    }

    /**
     * Index of the first segment starting after j2, or the size if there is none; on sorted
     * entries this equals the count of segments starting at or before j2.
     */
    public final int indexAfter(long j2) {
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            if (j2 < ((Segment) this.entries.get(i2)).startTime) {
                return i2;
            }
        }
        return this.entries.size();
    }

    /**
     * Appends the contents of an array, Collection, Iterable or Iterator in iteration order; null
     * and empty arrays add nothing. Collection is tested before Iterable so collections use
     * addAll, and any other type throws UnsupportedOperationException.
     */
    public final void spreadItems(Object obj) {
        ArrayList list = this.entries;
        if (obj != null) {
            if (obj instanceof Object[]) {
                Object[] objArr = (Object[]) obj;
                if (objArr.length > 0) {
                    list.ensureCapacity(list.size() + objArr.length);
                    Collections.addAll(list, objArr);
                    return;
                }
            } else if (obj instanceof Collection) {
                list.addAll((Collection) obj);
            } else if (obj instanceof Iterable) {
                Iterator it = ((Iterable) obj).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return;
                    }
                    list.add(it.next());
                }
            } else if (obj instanceof Iterator) {
                Iterator it2 = (Iterator) obj;
                while (true) {
                    if (!it2.hasNext()) {
                        return;
                    }
                    list.add(it2.next());
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + obj.getClass());
            }
        }
    }

    /**
     * Looks only at the last segment starting at or before j2 and returns its timing if it has no
     * end or j2 is before its end; otherwise EmptyRange.INSTANCE. E.g. with [0,10) and [20,30), j2
     * 15 returns the empty range.
     */
    @Override
    public final RangeList getSegmentAt(long j2) {
        int index = indexAfter(j2);
        if (index == 0) {
            TimeRange emptyRange = RangeList.EMPTY_RANGE;
            return EmptyRange.INSTANCE;
        }
        Segment segment = (Segment) this.entries.get(index - 1);
        long j3 = segment.endTime;
        if (j3 == -9223372036854775807L || j2 < j3) {
            return segment.timing;
        }
        TimeRange emptyRange2 = RangeList.EMPTY_RANGE;
        return EmptyRange.INSTANCE;
    }

    /**
     * Inserts after the last segment whose start is at or before the new start, so equal starts
     * keep insertion order; the start is passed to DurationUtil.check as not unset. Returns true
     * only if the new segment covers j2 and no segment placed after it starts at or before j2.
     * E.g. existing starts 0 and 5, a new open segment at 3 and j2 6: the segment at 5 clears the
     * flag, and the new one lands at index 1.
     */
    @Override
    public final boolean addSegment(Segment segment, long j2) {
        long j3 = segment.startTime;
        DurationUtil.check(j3 != -9223372036854775807L);
        boolean z2 = j3 <= j2 && (segment.endTime == -9223372036854775807L || j2 < segment.endTime);
        for (int size = this.entries.size() - 1; size >= 0; size--) {
            if (j3 >= ((Segment) this.entries.get(size)).startTime) {
                this.entries.add(size + 1, segment);
                return z2;
            }
            if (((Segment) this.entries.get(size)).startTime <= j2) {
                z2 = false;
            }
        }
        this.entries.add(0, segment);
        return z2;
    }
}
