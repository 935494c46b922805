/*
 * Supplies an activity's window bounds as a Rect and shares a BoundsProviderDefaults constant; the
 * listed reflection exceptions pass to callers.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;

public interface WindowBoundsProvider {
    static final BoundsProviderDefaults BOUNDS_HELPER = BoundsProviderDefaults.INSTANCE;

    Rect getWindowBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
