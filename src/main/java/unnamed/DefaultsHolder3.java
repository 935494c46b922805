/*
 * Exposes the shared DefaultsHolder2 instance as an interface constant.
 */
package unnamed;

public interface DefaultsHolder3 {
    public static final DefaultsHolder2 instance = DefaultsHolder2.INSTANCE;
}
