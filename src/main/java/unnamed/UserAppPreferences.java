/*
 * Flag-based preference object whose default instance is built with true.
 */
package unnamed;

public final class UserAppPreferences extends SerializableFlag {
    public static final UserAppPreferences DEFAULT = new UserAppPreferences(true);

    public UserAppPreferences(boolean z) {
        super(z);
    }

    /**
     * Equality ignores the boolean given to the superclass: any two UserAppPreferences are equal,
     * which matches the constant hash code.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAppPreferences)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1522168787;
    }

    @Override
    public final String toString() {
        return "UserAppPreferences";
    }
}
