package unnamed;

import java.lang.reflect.Field;

/**
 * The version of the Android SDK on which the application is running, or null if the version
 * cannot be determined.
 */
public abstract class AndroidSdk {

    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            // Looked up by reflection so this class also loads off Android. Any failure, including
            // a missing class, leaves the value null.
            Class<?> buildVersionClazz = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClazz.getField("SDK_INT");
            Object sdkIntObject = sdkIntField.get(null);

            // A field of any other type also yields null.
            if (sdkIntObject instanceof Integer) {
                version = (Integer) sdkIntObject;

            } else {
                version = null;
            }
        } catch (Throwable t) {
            version = null;
        }

        // Only a positive API level is kept.
        sdkInt = (version != null && version > 0) ? version : null;
    }
}
