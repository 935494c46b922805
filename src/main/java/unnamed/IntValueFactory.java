/*
 * Supplier whose kind picks the result: kinds 0 and 1 build IntParameters, kind 2 boxes the int,
 * and any other kind builds an IntEntry with second argument 0.
 */
package unnamed;

public final class IntValueFactory implements ClickHandler {
    public final byte kind;
    public final int value;

    public IntValueFactory(int i, byte b2) {
        this.kind = b2;
        this.value = i;
    }

    public final Object create() {
        switch (this.kind) {
            case 0:
                return new IntParameters(this.value);
            case 1:
                return new IntParameters(this.value);
            case 2:
                return Integer.valueOf(this.value);
            default:
                return new IntEntry(this.value, 0);
        }
    }
}
