package unnamed;

import java.util.ArrayList;

/**
 * An entry at an index of a shared list, holding two optional values and two optional
 * {@link ScrollAxisRange}s.
 */
public final class ScrollItem implements ListEntry {

    public final int index;
    public final ArrayList items;
    public Float startValue;
    public Float endValue;
    public ScrollAxisRange startRange;
    public ScrollAxisRange endRange;

    /**
     * All four optional fields start null, and the entry does not add itself to the list.
     */
    public ScrollItem(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.startValue = null;
        this.endValue = null;
        this.startRange = null;
        this.endRange = null;
    }

    /** Whether this entry is still in its list. */
    @Override
    public final boolean isPresent() {
        // The class does not override equals, so this is an identity check that scans the whole
        // list.
        return this.items.contains(this);
    }
}
