/*
 * Switch lookup table that maps SwitchedEnum ordinals 0 and 1 to case labels 1 and 2; any other
 * entries stay 0.
 */
package unnamed;

public abstract class SwitchedEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        int[] iArr = new int[SwitchedEnum.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$SwitchedEnum = iArr;
    }
}
