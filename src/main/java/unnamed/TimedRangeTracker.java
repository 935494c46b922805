/*
 * Keeps TimedCues ranges in a list sorted by start time and answers time queries against it.
 * Queries return the cues active at a time, the next start or end after it, and the latest
 * boundary already reached. Ranges are added one at a time and pruned by removeExpired. The
 * ascending start order lets each scan stop at the first range that starts after the query time.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedRangeTracker implements RangeTracker {

    /**
     * Active ranges are ordered by key 14 ascending, then key 15 descending, before their cues are
     * joined.
     */
    public static final CompoundOrder SORT_ORDER = new CompoundOrder(new KeyedOrder(new KeySelector((byte) 14), SortOrder.ASCENDING), new KeyedOrder(new KeySelector((byte) 15), SortOrder.DESCENDING));
    public final ArrayList events = new ArrayList();

    @Override
    public final long nextBoundaryUs(long us) {
        // -9223372036854775807L, which is Long.MIN_VALUE + 1, marks that no boundary has been
        // found yet. If none is found, Long.MIN_VALUE is returned instead.
        long boundary = -9223372036854775807L;

        int i = 0;
        while (true) {
            ArrayList arrayList = this.events;
            if (i >= arrayList.size()) {
                break;
            }
            long start = ((TimedCues) this.events.get(i)).startTimeUs;
            long end = ((TimedCues) this.events.get(i)).endTimeUs;
            // The first range starting after us ends the scan, because later ranges start no
            // earlier. For example, ranges [0,5) and [10,20) with us=3 give min(5, 10) = 5.
            if (us < start) {
                if (boundary == -9223372036854775807L) {
                    boundary = start;
                } else {
                    boundary = Math.min(boundary, start);
                }
                break;
            }
            if (us < end) {
                if (boundary == -9223372036854775807L) {
                    boundary = end;
                } else {
                    boundary = Math.min(boundary, end);
                }
            }
            i++;
        }
        if (boundary != -9223372036854775807L) {
            return boundary;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean addAndCheckContains(TimedCues range, long us) {
        long start = range.startTimeUs;
        boolean contains = true;
        // Both start and duration must differ from the unset marker; endTimeUs is not checked.
        MapUtil.checkArgument(start != -9223372036854775807L);
        MapUtil.checkArgument(range.durationUs != -9223372036854775807L);
        // The result only reports whether us lies in [start, end) of the new range; it does not
        // affect where the range is inserted.
        if (us < start || us >= range.endTimeUs) {
            contains = false;
        }
        // Keep the list sorted by start time.
        ArrayList arrayList = this.events;
        // Scanning from the tail makes an in-order add cost one comparison. A range whose start
        // equals an existing one goes after it, so ties keep insertion order.
        int size = arrayList.size() - 1;
        while (true) {
            if (size >= 0) {
                if (start >= ((TimedCues) arrayList.get(size)).startTimeUs) {
                    arrayList.add(size + 1, range);
                    break;
                }
                size--;
            } else {
                arrayList.add(0, range);
                break;
            }
        }
        return contains;
    }

    @Override
    public final ImmutableIntList getCues(long us) {
        ArrayList arrayList = this.events;
        // An empty list, or a time before the earliest start, returns the shared empty list.
        if (arrayList.isEmpty() || us < ((TimedCues) arrayList.get(0)).startTimeUs) {
            return ImmutableArray.EMPTY;
        }
        ArrayList active = new ArrayList();
        for (int i = 0; i < arrayList.size(); i++) {
            TimedCues cue = (TimedCues) arrayList.get(i);
            if (us >= cue.startTimeUs && us < cue.endTimeUs) {
                active.add(cue);
            }
            // Ranges that already ended are skipped by the check above, and the loop stops at the
            // first range starting after us.
            if (us < cue.startTimeUs) {
                break;
            }
        }

        // Sorting the active ranges by SORT_ORDER fixes the order in which their cue lists are
        // appended.
        ImmutableArray sorted = ImmutableIntList.sortedCopyOf(SORT_ORDER, active);
        ImmutableIntListBuilder builder = ImmutableIntList.builder();
        for (int i2 = 0; i2 < sorted.length; i2++) {
            builder.add(((TimedCues) sorted.get(i2)).cues);
        }
        return builder.build();
    }

    @Override
    public final void clear() {
        this.events.clear();
    }

    @Override
    public final long getPrecedingEndUs(long us) {
        ArrayList arrayList = this.events;
        if (arrayList.isEmpty() || us < ((TimedCues) arrayList.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        // Starts from the earliest start, then raises it to each ended range's end and each active
        // range's start. For example, ranges [0,5) and [3,9) at us=6 give max(0, 5, 3) = 5.
        long maxValue = ((TimedCues) arrayList.get(0)).startTimeUs;
        for (int i = 0; i < arrayList.size(); i++) {
            long start = ((TimedCues) arrayList.get(i)).startTimeUs;
            long end = ((TimedCues) arrayList.get(i)).endTimeUs;
            if (end <= us) {
                maxValue = Math.max(maxValue, end);
            } else if (start > us) {
                break;
            } else {
                maxValue = Math.max(maxValue, start);
            }
        }
        return maxValue;

    }

    @Override
    public final void removeExpired(long us) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.events;
            if (i >= arrayList.size()) {
                return;
            }
            long start = ((TimedCues) arrayList.get(i)).startTimeUs;
            // A range is dropped only when us is past both its start and its end, so a range
            // ending exactly at us stays. The i-- keeps the index on the element that shifted into
            // this slot.
            if (us > start && us > ((TimedCues) arrayList.get(i)).endTimeUs) {
                arrayList.remove(i);
                i--;
            } else if (us < start) {
                return;
            }
            i++;
        }
    }
}
