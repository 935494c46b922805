/*
 * Holds one shared DensityKey default, built once when the class loads.
 */
package unnamed;

public abstract class Defaults6 {
    public static final DensityKey DEFAULT = new DensityKey(new Defaults3((byte) 12), (byte) 0);
}
