/*
 * Shared padding values: a default style and a content padding built from 16, 10, 16 and 10. The
 * static block fails when any checked value is negative.
 */
package unnamed;

public abstract class PaddingConstants {
    public static final PaddingValues2 defaultStyle = DpValues.defaultValue;
    public static final PaddingValues contentPadding = new PaddingValues(16.0F, 10.0F, 16.0F, 10.0F);

    static {
        if (((12.0F >= 0.0F ? 1 : 0) & (10.0F >= 0.0F ? 1 : 0) & (16.0F >= 0.0F ? 1 : 0) & (10.0F >= 0.0F ? 1 : 0)) == 0) {
            PaddingChecks.fail("Padding must be non-negative");
        }
    }
}
