/*
 * Abstract comparator whose descending() returns a ReversedOrder wrapping this instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class DescendingComparator implements Comparator {
    public DescendingComparator() {}

    public DescendingComparator descending() {
        return new ReversedOrder(this);
    }

    public DescendingComparator(int i) {}
}
