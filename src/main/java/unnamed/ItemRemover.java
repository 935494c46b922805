/*
 * Releases an item from a shared set once no back-stack entry still references it. removeAndNotify
 * reads the current entries from sourceList and collects each entry's savedState. Only if the item
 * is absent from those states and present in items is it removed. Each listener in listenerList is
 * then told through its locationCache, unless the item is pinned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ItemRemover implements RemoveAction {

    public final Object item;
    public final Set items;
    public final Set pinnedItems;
    public final MutableState sourceList;
    public final MutableState listenerList;

    public ItemRemover(Object item, Set set, Set set2, MutableState mutableState, MutableState mutableState2) {
        this.item = item;
        this.items = set;
        this.pinnedItems = set2;
        this.sourceList = mutableState;
        this.listenerList = mutableState2;
    }

    // Drops the item once no entry refers to it any more and notifies the listeners in reverse order.
    @Override
    public final void removeAndNotify() {
        List list = (List) this.sourceList.getValue();
        ArrayList arr;
        // RandomAccess lists are walked by index; other lists are walked by iterator, with the
        // result presized from the collection's size or 10.
        if (list instanceof RandomAccess) {
            arr = new ArrayList<>(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                arr.add(((NavBackEntry) list.get(i)).savedState);
            }
        } else {
            arr = new ArrayList<>(IterableUtil.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arr.add(((NavBackEntry) it.next()).savedState);
            }
        }
        Object item = this.item;
        // Set.remove returns false when the item is already gone, so a repeated call never
        // notifies twice.
        boolean remove = !arr.contains(item) ? this.items.remove(item) : false;
        if (remove && !this.pinnedItems.contains(item)) {
            List list2 = (List) this.listenerList.getValue();
            if (list2 instanceof RandomAccess) {
                for (int i = list2.size() - 1; i >= 0; i--) {
                    ((DependencyBundle) list2.get(i)).locationCache.onRemoved(item);
                }
            } else {
                Iterator it = CollectionsKt.reversed(list2).iterator();
                while (it.hasNext()) {
                    ((DependencyBundle) it.next()).locationCache.onRemoved(item);
                }
            }
        }
    }
}
