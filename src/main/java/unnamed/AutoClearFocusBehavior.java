/*
 * Wraps one int as a value type: two instances are equal exactly when their ints match, and the
 * hash is that int itself.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AutoClearFocusBehavior && (this.value == ((AutoClearFocusBehavior)o).value);
    }
    
    public AutoClearFocusBehavior(final int value) {
        this.value = value;
    }
    
    @Override
    public final int hashCode() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // For a value of 5 this prints AutoClearFocusBehavior(value=5).
        return CommonUtils.concatIntAndStrings(this.value, "AutoClearFocusBehavior(value=", ")");
    }
}
