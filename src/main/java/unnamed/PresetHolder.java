/*
 * Holds one shared ColorPalette2, created at class initialization with argument 1.
 */
package unnamed;

public abstract class PresetHolder {

    public static final ColorPalette2 PALETTE = new ColorPalette2((byte) 1);
}
