/*
 * Exposes one static settings key, built once during class initialisation.
 */
package unnamed;

public abstract class DefaultSettings {
	public static final DensityKey settings;

	static {
		TaskModelDescriptors descriptors = new TaskModelDescriptors((byte) 13);
		settings = new DensityKey(descriptors, (byte) 0);
	}
}
