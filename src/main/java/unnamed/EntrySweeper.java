/*
 * Sweeps tracked entries: it marks each one and removes those whose count is zero or less,
 * releasing their resource. The walk runs over a copy of the map, so removeEntry can change
 * entries while the walk is in progress.
 */
package unnamed;

public final class EntrySweeper extends BaseViewModel {
    public final MutableScatterMap entries;

    public EntrySweeper() {
        long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
        entries = new MutableScatterMap();
    }

    @Override
    public final void sweep() {
        MutableScatterMap scatterMap = this.entries;
        MutableScatterMap copy;
        if (scatterMap.isEmpty()) {
            // An empty map is swapped for the shared empty map instead of allocating a copy.
            copy = ScatterMapConstants.EMPTY_MAP;
        } else {
            copy = new MutableScatterMap(scatterMap._size);
            copy.putAll(scatterMap);
        }
        Object[] values = copy.values;
        long[] metadata = copy.metadata;
        // length is the index of the last metadata group the walk visits. If there are fewer than
        // two metadata words, nothing is visited.
        int length = metadata.length - 2;
        // Walk the metadata groups of 8 slots; a control byte below 0x80 marks a full slot.
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // When (~j << 7) & j & mask equals the mask, the whole group is passed over
                // without checking its slots.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 slots for every group but the last, and 7 for the last. For
                    // example, with i == length, ~(0) >>> 31 is 1, so i2 is 7. With i < length,
                    // the shifted value is 0, so i2 is 8.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Only the lowest byte of j is tested. j is shifted right by 8 after each
                        // slot, and slot i3 of group i is found at values index i*8 + i3.
                        if ((255 & j) < 128) {
                            SweepEntry sweepEntry = (SweepEntry) values[(i << 3) + i3];
                            sweepEntry.marked = true;
                            // Entries are marked whatever their count, and only those with count
                            // zero or less are removed.
                            if (sweepEntry.count <= 0) {
                                removeEntry(sweepEntry.key);
                            }
                        }
                        j >>= 8;
                    }
                    // A group with fewer than 8 slots is the last one, so the walk ends there.
                    if (i2 != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }

    /**
     * Removing a key that is not present does nothing. A removed entry has its resource released
     * exactly once, here.
     */
    public final void removeEntry(Object obj) {
        SweepEntry sweepEntry = (SweepEntry) entries.remove(obj);
        if (sweepEntry != null) {
            sweepEntry.resource.release();
        }
    }
}
