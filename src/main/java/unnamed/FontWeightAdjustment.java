/*
 * Holds one integer font-weight adjustment as a value object. Equality and hash use only that
 * integer, and the text form labels it as an AndroidFontResolveInterceptor field.
 */
package unnamed;

public final class FontWeightAdjustment {
    public final int fontWeightAdjustment;

    public FontWeightAdjustment(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightAdjustment)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightAdjustment) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        // The hash is the value itself, which keeps it consistent with equals.
        return this.fontWeightAdjustment;
    }

    public final String toString() {
        return CommonUtils.concatIntAndStrings(this.fontWeightAdjustment, "AndroidFontResolveInterceptor(fontWeightAdjustment=", ")");
    }
}
