package unnamed;

public abstract class DefaultValues {
    /**
     * Always 0. Reading it runs the static block that loads ColorValue.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // forces ColorValue to be initialized
        int value = ColorValue.DEFAULT;
    }
}
