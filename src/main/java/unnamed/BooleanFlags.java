/*
 * Holds the strings "0" and "1" as ZERO_VALUE and ONE_VALUE, set in the static initializer; equals
 * returns true for the same instance and false for objects that are not BooleanFlags.
 */
package unnamed;

public final class BooleanFlags {
    public static final String ZERO_VALUE;
    public static final String ONE_VALUE;

    static {
        String unused = un8.a;
        ZERO_VALUE = "0";
        ONE_VALUE = "1";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BooleanFlags) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
