/*
 * Chooses the HelperApi once at class load: Api24Helper from SDK 24 up, otherwise ArrangementType
 * with 14.
 */
package unnamed;

import android.os.Build;

public abstract class PlatformHelper {
    public static final HelperApi helper;

    static {
        HelperApi helper2;
        if (Build.VERSION.SDK_INT >= 24) {
            helper2 = new Api24Helper();
        } else {
            helper2 = new ArrangementType((byte) 14);
        }
        helper = helper2;
    }
}
