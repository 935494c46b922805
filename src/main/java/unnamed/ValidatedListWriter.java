/*
 * A two-argument function whose behaviour depends on variant: 0 to 2 wrap the first argument as an
 * IndexedItem for the delegate, 3 renders the delegate as content, and any other value asks the
 * delegate for a list and validates it. Validation throws IllegalArgumentException naming the
 * first non-null item that the spec's source does not contain. It returns a new ArrayList copy of
 * the list, or null when the list is empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidatedListWriter implements Function2 {
    public final Function2 delegate;
    public final byte variant;

    /**
     * Always selects variant 3, the rendering path, whatever i is.
     */
    public ValidatedListWriter(int i, Function2 function2) {
        this.variant = 3;
        this.delegate = function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                this.delegate.invoke(new IndexedItem(0, (Integer) first), (ItemScope) second);
                return unit;
            case 3:
                ContentHost.render(this.delegate, (UiComposer) first, ChangedFlags.update(1));
                return unit;
            default:
                break;
        }
        ListSpec2 listSpec2 = (ListSpec2) first;
        List list = (List) this.delegate.invoke(listSpec2, second);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item != null) {
                KeyValueSource keyValueSource = listSpec2.source;
                // A null source skips the check, so every item is accepted; null items are never
                // checked.
                if (keyValueSource != null && !keyValueSource.contains(item)) {
                    throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                }
            }
        }
        return list.isEmpty() ^ true ? new ArrayList(list) : null;
    }

    public ValidatedListWriter(Function2 function2, byte b) {
        this.variant = b;
        this.delegate = function2;
    }
}
