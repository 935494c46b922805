/*
 * Value wrapper around one GridLoading, with equality, hash and text taken from it.
 */
package unnamed;

public final class HomeRowGridState {
    public final GridLoading loading;

    public HomeRowGridState(GridLoading loading) {
        // Throws NullPointerException on a null argument, so loading is never null and hashCode
        // cannot fail on it.
        loading.getClass();
        this.loading = loading;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeRowGridState)) return false;
        HomeRowGridState other = (HomeRowGridState) obj;
        return EqualityUtil.areEqual(this.loading, other.loading);
    }

    public int hashCode() {
        return this.loading.hashCode();
    }

    public String toString() {
        return "HomeRowGridState(loading=" + this.loading + ')';
    }
}
