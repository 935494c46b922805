/*
 * Holds one shared instance and adds nothing to InstanceBase.
 */
package unnamed;

public final class DefaultInstance extends InstanceBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
