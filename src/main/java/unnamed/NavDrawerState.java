/*
 * Immutable pair of a selected index and a moreExpanded flag, compared by value. copy builds a new
 * instance and keeps whichever current values the flag bits ask for.
 */
package unnamed;

public final class NavDrawerState {
    public final boolean moreExpanded;
    public final int selectedIndex;

    public NavDrawerState(int selectedIndex, boolean moreExpanded) {
        this.selectedIndex = selectedIndex;
        this.moreExpanded = moreExpanded;
    }

    // Bit 1 of flags keeps the current selectedIndex, bit 2 the current moreExpanded.
    public static NavDrawerState copy(NavDrawerState navDrawerState, int selectedIndex, boolean moreExpanded, int flags) {
        // Example: copy(s, 0, true, 1) keeps s.selectedIndex and sets moreExpanded to true, while
        // flags 3 ignores both arguments and clones s.
        if ((flags & 1) != 0) {
            selectedIndex = navDrawerState.selectedIndex;
        }
        if ((flags & 2) != 0) {
            moreExpanded = navDrawerState.moreExpanded;
        }
        return new NavDrawerState(selectedIndex, moreExpanded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavDrawerState)) {
            return false;
        }
        NavDrawerState other = (NavDrawerState) obj;
        if (selectedIndex != other.selectedIndex) {
            return false;
        }
        if (moreExpanded != other.moreExpanded) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values. Example: index 2 with moreExpanded true
        // gives 62 + 1231 = 1293.
        return (moreExpanded ? 1231 : 1237) + (selectedIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavDrawerState(selectedIndex=" + this.selectedIndex + ", moreExpanded=" + this.moreExpanded + ")";
    }
}
