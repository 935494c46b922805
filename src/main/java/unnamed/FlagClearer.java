/*
 * Clears one bit of the owner's flags on each clearField call. The bit is fixed by kind, and the
 * old and new values play no part.
 */
package unnamed;

public final class FlagClearer extends AbstractClearer {
    public final byte kind;
    public final FlagOwner owner;

    public FlagClearer(FlagOwner owner, byte kind) {
        super(null);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void clearField(ItemArray array, Object oldValue, Object newValue) {
        // Throws NullPointerException when array is null, before any bit is cleared.
        array.getClass();
        // Kinds 1 to 8 clear bits 0x1 through 0x80 in turn. Kind 0 clears 0x200, and every other
        // kind, 9 and up or negative, clears 0x100. For example, kind 3 uses ~4 and turns flags
        // 0x7 into 0x3.
        switch (this.kind) {
            case 0:
                this.owner.flags &= ~0x200;
                return;
            case 1:
                this.owner.flags &= ~1;
                return;
            case 2:
                this.owner.flags &= ~2;
                return;
            case 3:
                this.owner.flags &= ~4;
                return;
            case 4:
                this.owner.flags &= ~8;
                return;
            case 5:
                this.owner.flags &= ~0x10;
                return;
            case 6:
                this.owner.flags &= ~0x20;
                return;
            case 7:
                this.owner.flags &= ~0x40;
                return;
            case 8:
                this.owner.flags &= ~0x80;
                return;
            default:
                this.owner.flags &= ~0x100;
                return;
        }
    }
}
