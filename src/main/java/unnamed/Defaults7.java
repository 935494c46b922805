/*
 * Holds one shared IntHolder, created with value 0, as DEFAULT.
 */
package unnamed;

public abstract class Defaults7 {

    public static final IntHolder DEFAULT = new IntHolder(0);
}
