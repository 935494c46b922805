/*
 * Holds one shared DensityKey, built once from a new y84 factory.
 */
package unnamed;

public abstract class DefaultsHolder4 {
    public static final DensityKey DEFAULT_OPTIONS;

    static {
        y84 factory = new y84((byte) 0);
        DEFAULT_OPTIONS = new DensityKey(factory, (byte) 0);
    }
}
