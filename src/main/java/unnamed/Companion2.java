/*
 * Holds one shared default ColorPalette2, created with a zero byte argument.
 */
package unnamed;

public abstract class Companion2 {
    public static final ColorPalette2 DEFAULT = new ColorPalette2((byte) 0);
}
