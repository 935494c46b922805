/*
 * Immutable state pairing an item list state with a removed-enabled flag, with a defaulting copy
 * helper and value equality.
 */
package unnamed;

public final class RemovedNextUpState {
    public final ItemListState loading;
    public final boolean removedEnabled;

    /**
     * Defaults to EmptyPage.INSTANCE as the list state, with the flag enabled.
     */
    public RemovedNextUpState() {
        this(EmptyPage.INSTANCE, true);
    }

    public RemovedNextUpState(ItemListState itemListState, boolean z) {
        itemListState.getClass();
        this.loading = itemListState;
        this.removedEnabled = z;
    }

    /**
     * Bit 1 of i keeps the current list state and bit 2 keeps the current flag. For example, i = 2
     * takes the given list state with the old flag, and i = 3 copies both.
     */
    public static RemovedNextUpState copy$default(RemovedNextUpState removedNextUpState, ItemListState itemListState, boolean z, int i) {
        if ((i & 1) != 0) {
            itemListState = removedNextUpState.loading;
        }
        boolean z2 = (i & 2) != 0 ? removedNextUpState.removedEnabled : z;
        // Both the source state and the chosen list state must be non-null, so a null list with
        // bit 1 clear fails here.
        removedNextUpState.getClass();
        itemListState.getClass();
        return new RemovedNextUpState(itemListState, z2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemovedNextUpState)) {
                return false;
            }
            RemovedNextUpState removedNextUpState = (RemovedNextUpState) obj;
            return EqualityUtil.equal(this.loading, removedNextUpState.loading) && this.removedEnabled == removedNextUpState.removedEnabled;
        }
        return true;
    }

    public final int hashCode() {
        // The list state's hash times 31, plus the flag's hash.
        return Boolean.hashCode(this.removedEnabled) + (this.loading.hashCode() * 31);
    }

    public final String toString() {
        return "RemovedNextUpState(loading=" + this.loading + ", removedEnabled=" + this.removedEnabled + ")";
    }
}
