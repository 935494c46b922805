/*
 * Fling deceleration constants; scroll friction is read from the platform ViewConfiguration once,
 * when the class loads.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = 2.3582018154259448;
    public static final double decelerationRateMinusOne = decelerationRate - 1.0;
}
