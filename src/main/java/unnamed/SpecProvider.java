/*
 * Builds a ShapeOutline for a size given as a long, a layout direction and a density converter.
 */
package unnamed;

public interface SpecProvider {
    ShapeOutline create(long size, LayoutDirection layoutDirection, UnitConverter density);
}
