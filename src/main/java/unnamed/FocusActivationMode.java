/*
 * Wraps an int mode as one boolean: 0 means "Immediately" and any other value means
 * "WhileFocused". toString reports that name.
 */
package unnamed;

public final class FocusActivationMode {
    public final boolean whileFocused;

    public FocusActivationMode(int value) {
        // Any nonzero value sets whileFocused, not just 1. So a mode of 5 behaves, compares and
        // prints exactly like 1.
        this.whileFocused = value != 0;
    }

    public static String describe(int i) {
        if (i == 0) {
            return "Immediately";
        }
        if (i == 1) {
            return "WhileFocused";
        }
        // Values other than 0 and 1 go to ErrorHelper.failWith. toString never reaches this,
        // because it only passes 0 or 1.
        ErrorHelper.failWith(i, "invalid value: ");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FocusActivationMode)) {
            return false;
        }
        return this.whileFocused == ((FocusActivationMode) obj).whileFocused;
    }

    @Override
    public final int hashCode() {
        return this.whileFocused ? 1 : 0;
    }

    @Override
    public final String toString() {
        return describe(this.whileFocused ? 1 : 0);
    }
}
