/*
 * Exposes one static color, copied from ColorValue.baseColor during class initialization.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final long COLOR;

    static {
        int stability = ColorValue.stability;
        COLOR = ColorValue.baseColor;
    }
}
