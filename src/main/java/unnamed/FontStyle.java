/*
 * Value wrapper for an int font style: 0 prints as Normal, 1 as Italic and anything else as
 * Invalid.
 */
package unnamed;

final class FontStyleValue {
    public final int style;

    public FontStyleValue(int style) {
        this.style = style;
    }

    @Override
    public String toString() {
        String result;
        if (this.style == 0) {
            result = "Normal";
        } else {
            result = this.style == 1 ? "Italic" : "Invalid";
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // Equality needs the same class and the same style number; null gives false.
        if (other instanceof FontStyleValue && this.style == ((FontStyleValue) other).style) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Returns the style itself, so values that are equal by style have equal hashes.
        return style;
    }
}
