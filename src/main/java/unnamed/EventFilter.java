/*
 * Immutable list of filter entries, compared by list contents, with a shared EMPTY instance and a
 * lookup by event code.
 */
package unnamed;

import java.util.List;

public final class EventFilter {
    public final ImmutableIntList entries;
    public static final EventFilter EMPTY = new EventFilter(EmptyIntList.INSTANCE);
    /**
     * String form of zero, "0", built once.
     */
    public static final String ZERO_TEXT = String.valueOf(0);

    public EventFilter(List list) {
        this.entries = ImmutableIntList.copyOf(list);
    }

    /**
     * Linear scan in list order that returns true at the first enabled entry whose event code
     * equals code; disabled entries never match, and an empty list gives false.
     */
    public final boolean hasEntryWithCode(int code) {
        int i = 0;
        while (i < this.entries.size()) {
            FilterEntry entry = (FilterEntry)this.entries.get(i);
            if (entry.isEnabled() && entry.event.code == code) {
                return true;
            }
            ++i;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || EventFilter.class != other.getClass()) {
            return false;
        }
        return this.entries.equals(((EventFilter)other).entries);
    }

    public final int hashCode() {
        return this.entries.hashCode();
    }
}
