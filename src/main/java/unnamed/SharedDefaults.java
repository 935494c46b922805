/*
 * Holds one StaticDefault, built once at class load from a DefaultValueFactory.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final StaticDefault DEFAULT_DISPATCHER = new StaticDefault(new DefaultValueFactory((byte) 9), (byte) 0);
}
