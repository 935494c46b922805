/*
 * Exposes a two-entry long mask array and constructs a BitMaskSeed on class load.
 */
package unnamed;

public abstract class BitMasks {
    public static final long[] masks = {-9187201950435737345L, -1};

    static {
        new BitMaskSeed(0);
    }
}
