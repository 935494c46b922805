/*
 * Reports a position read from the wrapped ItemRef2, chosen by kind: 0 reads startRange(true), 1
 * reads selectionRange(true, true), and any other value reads selectionRange(false, true).
 */
package unnamed;

public final class DurationSource implements ProfileRepository {
    public final byte kind;
    public final ItemRef2 source;

    public DurationSource(ItemRef2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long getDurationMillis() {
        byte kind = this.kind;
        ItemRef2 source = this.source;
        switch (kind) {
            case 0:
                return source.startRange(true).position;
            case 1:
                return source.selectionRange(true, true).position;
            default:
                return source.selectionRange(false, true).position;
        }
    }
}
