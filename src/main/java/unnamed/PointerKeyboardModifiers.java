/*
 * Wraps one packed int so that two instances are equal, and hash alike, exactly when their
 * packedValue matches; toString shows that number inside a
 * PointerKeyboardModifiers(packedValue=...) label.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int i) {
        this.packedValue = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PointerKeyboardModifiers) {
            int i = ((PointerKeyboardModifiers) obj).packedValue;
            if (this.packedValue == i) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.packedValue;
    }

    public final String toString() {
        return CommonUtils.concatIntAndStrings(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
