/*
 * Wraps one EpisodeItem. Equality compares the items through EqualityUtil.areEqual, and the hash
 * code is the item's own, so hashCode needs a non-null item.
 */
package unnamed;

public final class DeletedItem
{
    public final EpisodeItem item;
    
    public DeletedItem(final EpisodeItem item) {
        this.item = item;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof DeletedItem && EqualityUtil.areEqual(this.item, ((DeletedItem)o).item));
    }
    
    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }
    
    @Override
    public final String toString() {
        return "DeletedItem(item=" + this.item + ")";
    }
}
