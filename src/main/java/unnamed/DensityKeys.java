/*
 * Holds a single shared DensityKey, which is built once at class load.
 */
package unnamed;

public abstract class DensityKeys {
    public static final DensityKey KEY = new DensityKey(new KindProvider((byte) 23), (byte) 1);
}
