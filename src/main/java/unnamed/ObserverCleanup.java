/*
 * Dispose handle that removes one key from an observer set. If that key was really registered and
 * is not excluded, it makes the scope of each DependencyBundle in a lazily read list forget the
 * key, going from the last bundle to the first.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class ObserverCleanup
implements DisposeHandle {
    public final Set observers;
    public final Object key;
    public final Set excludedKeys;
    public final ObservedState lazyList;

    public ObserverCleanup(Set set, Object object, Set set2, ObservedState lazy) {
        this.observers = set;
        this.key = object;
        this.excludedKeys = set2;
        this.lazyList = lazy;
    }

    @Override
    public final void dispose() {
        Set set = this.observers;
        Object object = this.key;
        // Removal happens even for excluded keys, and its result makes a second dispose do nothing
        // to the scopes.
        boolean bl2 = set.remove(object);
        if (!this.excludedKeys.contains(object) && bl2) {
            // The lazy list is read only when scopes must be told.
            List list = (List)this.lazyList.getValue();
            if (list instanceof RandomAccess) {
                // An empty list gives -1 and skips the loop.
                int n = list.size() - 1;
                if (n >= 0) {
                    do {
                        int n2 = n - 1;
                        ((DependencyBundle)list.get(n)).scope.forget(object);
                        if (n2 >= 0) {
                            n = n2;
                            continue;
                        }
                        return;
                    } while (true);
                }
            } else {
                // Walk the list back to front, as the indexed branch does
                Iterator iterator = CollectionUtils.reversed(list).iterator();
                while (iterator.hasNext()) {
                    ((DependencyBundle)iterator.next()).scope.forget(object);
                }
            }
        }
    }
}
