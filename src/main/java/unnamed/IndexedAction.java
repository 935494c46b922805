/*
 * Forwards each entry event, with its type and input, to the owner's onChildEntry, prefixed by the
 * index given at construction.
 */
package unnamed;

public final class IndexedAction implements EntryListener {
    public final ChildSessionRegistry owner;
    public final Integer index;

    public IndexedAction(ChildSessionRegistry owner, Integer num) {
        this.owner = owner;
        this.index = num;
    }

    @Override
    public final void onEntry(EntryType type, EntryInput input) {
        this.owner.onChildEntry(this.index, type, input);
    }
}
