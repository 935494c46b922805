/*
 * Exposes one map entry whose value sits inside a y34 wrapper. getValue unwraps field a. setValue
 * builds a new wrapper with the new value and the old b and c, then writes it back: if the map's y
 * still equals the value captured at construction, it clears owner.t and puts the wrapper
 * directly; otherwise it calls owner.put only when the key is still present.
 */
package unnamed;

public final class MapEntryView extends md4 implements es3
{
    public final int expectedModCount;

    public y34 entry;

    public final vl5 owner;

    public MapEntryView(final vl5 map, final Object key, final y34 wrappedValue) {
        // The superclass receives the key and the unwrapped value.
        super(key, wrappedValue.a, (byte) 1);
        this.owner = map;
        this.entry = wrappedValue;
        this.expectedModCount = map.w.y;
    }

    @Override
    public final Object getValue() {
        return this.entry.a;
    }

    @Override
    public final Object setValue(final Object newValue) {
        final y34 oldEntry;
        final Object oldValue;
        final y34 newEntry;
        oldValue = (oldEntry = this.entry).a;
        this.entry = (newEntry = new y34(newValue, oldEntry.b, oldEntry.c));
        final vl5 owner = this.owner;
        final el5 map = owner.w;
        final int modCount = map.y;
        final int expectedModCount = this.expectedModCount;
        final Object key = this.u;
        if (modCount == expectedModCount) {
            owner.t = null;
            map.put(key, newEntry);
        } else if (map.containsKey(key)) {
            owner.put(key, newValue);
        }
        return oldValue;
    }
}
