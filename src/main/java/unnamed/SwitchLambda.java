/*
 * One Action whose behaviour is picked by kind. Kind 0 creates a read-only snapshot, 1 and 3 react
 * to focus changes, and 2 forwards key events. Any other value divides a long before passing it
 * on.
 */
package unnamed;

public final class SwitchLambda implements Action
{
    public final byte kind;
    public final Action next;

    public SwitchLambda(final Action next, final byte kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final InvalidSnapshots invalid = (InvalidSnapshots)o;
                final long id;
                // The id is read and incremented under the shared lock, so concurrent calls here
                // get distinct ids.
                synchronized (SnapshotGlobals.lock) {
                    id = SnapshotGlobals.nextSnapshotId++;
                }
                final Action next = this.next;
                return new ReadOnlySnapshotImpl(id, invalid, next);
            }
            case 1: {
                final FocusStateInfo focusState = (FocusStateInfo)o;
                focusState.getClass();
                this.next.apply(focusState.isFocused());
                return Unit.INSTANCE;
            }
            case 2: {
                final KeyEventHolder keyEvent = (KeyEventHolder)o;
                keyEvent.nativeKeyEvent.getClass();
                // The nativeKeyEvent null check runs first; the result of next is returned as a
                // Boolean.
                return (Boolean)this.next.apply(keyEvent);
            }
            case 3: {
                final FocusStateInfo focusState = (FocusStateInfo)o;
                focusState.getClass();
                // Only gaining focus is reported; losing focus calls nothing.
                if (focusState.isFocused()) {
                    this.next.apply(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final long longValue = ((Number)o).longValue();
                // Integer division truncates: 2,500,000,000 becomes 2500, and 999,999 becomes 0.
                return this.next.apply(longValue / 1000000L);
            }
        }
    }
}
