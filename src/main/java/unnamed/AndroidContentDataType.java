/*
 * Wraps one autofill content type as a byte; equality, hash and text form all depend only on that
 * byte.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte type;

    public AndroidContentDataType(int i) {
        // The cast keeps only the low eight bits, so 256 and 0 produce equal instances.
        this.type = (byte) i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        return this.type == ((AndroidContentDataType) obj).type;
    }

    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        return CommonUtils.concatIntAndStrings(this.type, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
