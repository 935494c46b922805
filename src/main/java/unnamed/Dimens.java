/*
 * Fixed float sizes for a maximum width, header height and item height.
 */
package unnamed;

public final class Dimens {
    public static final float maxWidth = 640.0f;
    public static final float headerHeight = 56.0f;
    public static final float itemHeight = 125.0f;
}
