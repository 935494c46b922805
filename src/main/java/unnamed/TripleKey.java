/*
 * Composite key of two strings and a KeyComponent, with equality and hashing over all three. Two
 * keys are equal only when each pair of components is equal.
 */
package unnamed;

import j$.util.Objects;

public final class TripleKey {
    public final String first;
    public final String second;
    public final KeyComponent third;

    public TripleKey(String first, String second, KeyComponent third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object o) {
        boolean equal;
        // Leaving the labelled block by break means every component matched, so execution
        // continues to return true.
        check: {
            if (this != o) {
                // The fields of this key are dereferenced, so all three must be non-null.
                if (o instanceof TripleKey && this.first.equals(((TripleKey)o).first) && this.second.equals(((TripleKey)o).second) && this.third.equals(((TripleKey)o).third)) {
                    break check;
                }

                equal = false;
            } else {
                equal = true;
            }

            return equal;
        }

        equal = true;
        return equal;
    }

    public final int hashCode() {
        // Hashes the three components in order, consistent with equals.
        return Objects.hash(this.first, this.second, this.third);
    }
}
