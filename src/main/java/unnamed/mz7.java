/*
 * Named task wrapping a block. a() either runs the block and returns -1, or returns the block's
 * result as a long, depending on which constructor built it.
 */
package unnamed;

public final class mz7 extends iz7 {
    public final byte e;
    public final tq2 f;

    /**
     * Passes true to iz7 and fixes kind 1. An Integer 5 from the block becomes 5L, and a
     * non-Number result throws ClassCastException.
     */
    public mz7(String name, tq2 block) {
        super(name, true);
        this.e = 1;
        this.f = block;
    }

    // Kind 0 ignores the block's result and returns -1; otherwise the block's result is returned
    @Override
    public final long a() {
        byte kind = this.e;
        tq2 block = this.f;
        switch (kind) {
            case 0:
                {
                    block.c();
                    return -1L;
                }
            default:
                return ((Number) block.c()).longValue();
        }
    }

    /**
     * Passes the cancelable flag through and fixes kind 0, so a() discards the block's value.
     */
    public mz7(String name, boolean cancelable, tq2 block) {
        super(name, cancelable);
        this.e = 0;
        this.f = block;
    }
}
