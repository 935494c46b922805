/*
 * Holds a lookup table from MediaKind ordinals to small case numbers, filled once when the class
 * loads; a second table is built the same way over MediaCategory.
 */
package unnamed;

public abstract class MediaTypeMappings {
    public static final int[] $SwitchMap$unnamed$MediaKind;

    static {
        // Ordinals 0, 1 and 2 map to 1, 2 and 3; any further MediaKind constants stay at 0.
        int[] iArr = new int[MediaKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MediaKind = iArr;
        int[] categoryMap = new int[MediaCategory.values().length];
        try {
            categoryMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            categoryMap[3] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
