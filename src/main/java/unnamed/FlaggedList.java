/*
 * Pairs a list of items with one boolean flag, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class FlaggedList {
    public final List items;

    public final boolean query;

    public FlaggedList(boolean z, List list) {
        this.items = list;
        this.query = z;
    }
}
