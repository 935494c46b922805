/*
 * Callback that calls l92.k again with the captured items, listState, callbacks and contentKey,
 * using the composer passed to n, and returns yj8.a.
 */
package unnamed;

import java.util.List;

public final class ListItemsCallback implements jr2 {
    public final Font2 callbacks;
    public final List items;
    public final Modifier2 listState;
    public final long contentKey;
    public final byte flagsA;
    public final byte flagsB;

    public ListItemsCallback(List items, Modifier2 modifier, Font2 font, long contentKey, int flagsA, int flagsB) {
        this.items = items;
        this.listState = modifier;
        this.callbacks = font;
        this.contentKey = contentKey;
        this.flagsA = (byte) flagsA;
        this.flagsB = (byte) flagsB;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        ls2 composer = (ls2) composerObject;
        ((Integer) changedObject).intValue();
        // The low bit is forced on before ChangedKt.J, so flagsA 6 becomes 7; the incoming second
        // argument is unboxed but its value is unused.
        int changed = ChangedKt.J(this.flagsA | 1);
        l92.k(this.items, this.listState, this.callbacks, this.contentKey, composer, changed, this.flagsB);
        return yj8.a;
    }
}
