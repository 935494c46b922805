/*
 * Pairs an initially empty ArrayList of items with a dirty flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List items;
    public boolean dirty;

    public ItemList() {
        List list = new ArrayList();
        this.items = list;
        this.dirty = false;
    }
}
