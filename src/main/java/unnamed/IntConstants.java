/*
 * Holds one static constant, INITIAL_INDEX, set to 0.
 */
package unnamed;

public abstract class IntConstants {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        for (int i = 0; i < 4; i++) {
        }
    }
}
