/*
 * Holds one shared ColorPalette2, the palette StyledSurface uses for ordinal 7.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final ColorPalette2 defaultShape = new ColorPalette2((byte) 2);
}
