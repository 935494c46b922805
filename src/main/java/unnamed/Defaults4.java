/*
 * Holds one shared ColorPalette2, built with byte tag 6 when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
    public static final ColorPalette2 defaults = new ColorPalette2((byte) 6);
}
