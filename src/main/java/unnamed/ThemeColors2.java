/*
 * Maps stored integer codes to theme colour choices and back, with UNRECOGNIZED standing for a
 * code this enum does not know.
 */
package unnamed;

public enum ThemeColors2 implements IndexProvider {
    PURPLE(0),
    BLUE(1),
    GREEN(2),
    ORANGE(3),
    BOLD_BLUE(4),
    OLED_BLACK(5),
    RED(6),
    BROWN(7),
    UNRECOGNIZED(-1);

    public final int number;

    private ThemeColors2(int i) {
        this.number = i;
    }

    @Override
    public final int getCount() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no code to return; if this helper returns normally, throw null still
        // raises a NullPointerException.
        ProtoErrors.unrecognizedEnumValue();
        throw null;
    }

    public static ThemeColors2 fromNumber(int i) {
        if (i == 0) {
            return PURPLE;
        }
        if (i == 1) {
            return BLUE;
        }
        if (i == 2) {
            return GREEN;
        }
        if (i == 3) {
            return ORANGE;
        }
        if (i == 4) {
            return BOLD_BLUE;
        }
        if (i == 5) {
            return OLED_BLACK;
        }
        // Any value outside 0–7 returns null, including -1, so UNRECOGNIZED is never produced
        // here; for example 6 gives RED and 8 gives null.
        if (i != 6) {
            return i != 7 ? null : BROWN;
        }
        return RED;
    }

}
