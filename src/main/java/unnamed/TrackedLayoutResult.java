/*
 * Wraps a layout result: size, alignment lines and actions always come from delegate, while
 * placement runs through fallback and then trims the shared layout node state. Before placing,
 * kind 0 sets the reusable count, and afterwards it drops precomposed slots that are not kept. Any
 * other kind sets the current index, and disposes from it afterwards when the root has no owner.
 */
package unnamed;

import java.util.Map;

public final class TrackedLayoutResult implements LayoutResult {
    public final byte kind;
    public final LayoutNodeState cache;
    public final int limit;
    public final LayoutResult fallback;
    public final LayoutResult delegate;

    public TrackedLayoutResult(LayoutResult delegate, LayoutNodeState cache, int limit, LayoutResult fallback, byte kind) {
        this.kind = kind;
        this.cache = cache;
        this.limit = limit;
        this.fallback = fallback;
        this.delegate = delegate;
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 0:
                return delegate.getWidth();
            default:
                return delegate.getWidth();
        }
    }

    @Override
    public final int getHeight() {
        switch (kind) {
            case 0:
                return delegate.getHeight();
            default:
                return delegate.getHeight();
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (kind) {
            case 0:
                return delegate.getAlignmentLines();
            default:
                return delegate.getAlignmentLines();
        }
    }

    @Override
    public final void placeChildren() {
        byte kind = this.kind;
        LayoutResult fallback = this.fallback;
        int limit = this.limit;
        LayoutNodeState cache = this.cache;
        switch (kind) {
            case 0: {
                // Set before fallback places children; the sweep below uses it as the cut-off
                // between kept and dropped keys.
                cache.reusableCount = limit;
                fallback.placeChildren();
                KeyList table = cache.activeKeys;
                SlotMap slots = cache.precomposedMap;
                long[] groups = slots.metadata;
                // last is the index of the final group scanned. Metadata of length 3 gives last =
                // 1, and length 1 gives -1, so nothing is scanned.
                int last = groups.length - 2;
                // Walk the occupied slots of the open-addressed map, eight control bytes per group
                if (last >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = groups[groupIndex];
                        // A whole group is skipped when this bit test yields the all-high-bits
                        // pattern; otherwise each of its bytes is checked.
                        if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                            // bound is 8 while groupIndex < last. At groupIndex == last, ~0 >>> 31
                            // is 1, so bound is 7.
                            int bound = 8 - (~(groupIndex - last) >>> 31);
                            for (int slotIndex = 0; slotIndex < bound; slotIndex++) {
                                l2:
                                {
                                    // Only a low byte below 128 counts as an occupied entry. Its
                                    // position is groupIndex × 8 + slotIndex, so group 2 slot 5 is
                                    // entry 21.
                                    if ((0xFFL & group) < 128L) {
                                        int entry = (groupIndex << 3) + slotIndex;
                                        Object key = slots.keys[entry];
                                        SlotHandle handle = (SlotHandle) slots.values[entry];
                                        int j = table.indexOf(key);
                                        if (j >= 0) {
                                            // Keys listed before reusableCount stay. A key listed
                                            // at or past it has its list entry replaced by
                                            // DELETED, and keys missing from the list fall through
                                            // to removal as well.
                                            if (j < cache.reusableCount) {
                                                break l2;
                                            }
                                            Object deleted = SlotMarkers.DELETED;
                                            Object[] entries = table.content;
                                            Object old = entries[j];
                                            entries[j] = deleted;
                                        }
                                        // The handle is disposed only if the key is in
                                        // retainedSet, but the map entry is removed in either
                                        // case.
                                        if (cache.retainedSet.contains(key)) {
                                            handle.dispose();
                                        }
                                        slots.removeValueAt(entry);
                                    }
                                }
                                group >>= 8;
                            }
                            // Only the last group gives a bound other than 8, so the scan ends
                            // after it.
                            if (bound != 8) {
                                break;
                            }
                        }
                        if (groupIndex == last) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                // Runs after the sweep, disposing from the current index regardless of what was
                // removed.
                cache.disposeFrom(cache.currentIndex);
                return;
            }
            default:
                cache.currentIndex = limit;
                fallback.placeChildren();
                // Disposal from the new current index happens only when the root node has no
                // owner.
                if (cache.root.owner == null) {
                    cache.disposeFrom(cache.currentIndex);
                }
                return;
        }
    }

    @Override
    public final PlayAction getPrimaryAction() {
        switch (kind) {
            case 0:
                return delegate.getPrimaryAction();
            default:
                return delegate.getPrimaryAction();
        }
    }

    @Override
    public final BinaryCallback getBinaryCallback() {
        switch (kind) {
            case 0:
                return delegate.getBinaryCallback();
            default:
                return delegate.getBinaryCallback();
        }
    }

    @Override
    public final PlayAction getSecondaryAction() {
        switch (kind) {
            case 0:
                return delegate.getSecondaryAction();
            default:
                return delegate.getSecondaryAction();
        }
    }
}
