/*
 * Memoizes one content function per key in an EntryMap; an entry is kept while its generation
 * number and argument stay the same. peek looks a key up in the map first and then in the slot
 * table from source.
 */
package unnamed;

public final class MemoizedCache {
    public final CacheFactory cacheFactory;
    public final IndexSupplier source;
    public final EntryMap cache;

    public final Function2 getOrCreate(final Object o, final int n, final Object o2) {
        final EntryMap cache = this.cache;
        final CacheEntry cacheEntry = (CacheEntry)cache.get(o);
        CacheEntry cacheEntry2;
        // Calling getOrCreate(k, 1, a) twice returns the same holder, but getOrCreate(k, 2, a), or
        // a different argument, replaces the entry and builds a new holder.
        if (cacheEntry != null && cacheEntry.generation == n && EqualityUtil.areEqual(cacheEntry.argument, o2)) {
            cacheEntry2 = cacheEntry;
        }
        else {
            cacheEntry2 = new CacheEntry(this, n, o, o2);
            cache.put(o, cacheEntry2);
        }
        // The holder is made on the first getOrCreate for an entry and reused after that.
        final ContentHolder content = cacheEntry2.content;
        if (content != null) {
            return content;
        }
        final CacheEntry cacheEntry3 = cacheEntry2;
        final ContentLambda o3 = new ContentLambda(cacheEntry3.owner, cacheEntry3, (byte)27);
        final ContentHolder content2 = new ContentHolder(o3, 818252804, true);
        cacheEntry3.content = content2;
        return content2;
    }
    
    public final Object peek(final Object o) {
        if (o != null) {
            final CacheEntry cacheEntry = (CacheEntry)this.cache.get(o);
            if (cacheEntry != null) {
                return cacheEntry.argument;
            }
            // A key that is not in the map falls back to source's slot table; an index of -1 means
            // not found and gives null.
            final SlotTable slotTable = (SlotTable)this.source.get();
            final int index = slotTable.indexOf(o);
            if (index != -1) {
                return slotTable.valueAt(index);
            }
        }
        return null;
    }
    
    public MemoizedCache(final CacheFactory cacheFactory, final IndexSupplier source) {
        this.cacheFactory = cacheFactory;
        this.source = source;
        this.cache = new EntryMap();
    }
}
