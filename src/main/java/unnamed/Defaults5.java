/*
 * Holds one shared ColorPalette2 built with kind 5 for reuse.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ColorPalette2 defaultInstance = new ColorPalette2((byte) 5);
}
