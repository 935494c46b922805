/*
 * Builds a value on demand; type chooses what is built. Type 0 turns the items of an ItemList into
 * a KeyMap keyed per item. Any other type returns an empty PreferenceEntry array as long as the
 * source array.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedListProducer implements ClickHandler2 {
    public final byte type;
    public final Object source;

    public KeyedListProducer(Object source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object create() {
        byte type = this.type;
        Object source = this.source;
        switch(type) {
            case 0: {
                ArrayList items = ((ItemList) source).items;
                int size = items.size();
                // The buffer is sized to the item count before the entries are added.
                KeyEntryBuffer entries = new KeyEntryBuffer(size);
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    us3 item = (us3) items.get(i);
                    Object value = item.b;
                    int index = item.a;
                    // Items with a value are keyed by (index, value), the rest by index alone.
                    KeyMap.put(entries, value != null ? new CompositeKey(Integer.valueOf(index), item.b) : Integer.valueOf(index), item);
                }
                return new KeyMap(entries);
            }
            default: {
                // Slots start as null; only the length is taken from the source array.
                return new PreferenceEntry[((PreferenceProviderInterface[]) source).length];
            }
        }
    }
}
