/*
 * Static holder of three lazily built shapes, each from a ShapeFactory given kind 1, 2 or 3, plus
 * a ShapeSet whose four entries are null.
 */
package unnamed;

public abstract class ShapeDefaults2 {
    public static final ShapeSet emptyShapes;
    public static final LazyValue shapeLarge;
    public static final LazyValue shapeMedium;
    public static final LazyValue shapeSmall;

    static {
        byte b = 1;
        shapeSmall = new LazyValue(new ShapeFactory(b));
        byte b2 = 2;
        shapeMedium = new LazyValue(new ShapeFactory(b2));
        byte b3 = 3;
        shapeLarge = new LazyValue(new ShapeFactory(b3));
        emptyShapes = new ShapeSet(null, null, null, null);
    }
}
