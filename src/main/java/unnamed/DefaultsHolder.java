/*
 * Holds one shared Defaults instance, created once with argument 0 when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
	public static final Defaults defaults;

	static {
		defaults = new Defaults(0);
	}
}
