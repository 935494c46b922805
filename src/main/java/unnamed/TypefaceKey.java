/*
 * A key made of a Typeface, a name and a style int, for use in hashed collections. equals and
 * hashCode both cover all three fields and accept nulls through Objects.equals and Objects.hash,
 * so keys built from equal parts match.
 */
package unnamed;

import android.graphics.Typeface;

import j$.util.Objects;

public final class TypefaceKey {
    public final int style;
    public final Typeface typeface;
    public final String name;

    /**
     * There is no identity shortcut. A null argument fails instanceof, so the method returns
     * false.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey typefaceKey = (TypefaceKey) obj;
        return this.style == typefaceKey.style && Objects.equals(this.typeface, typefaceKey.typeface) && Objects.equals(this.name, typefaceKey.name);
    }

    public final int hashCode() {
        return Objects.hash(this.typeface, this.name, Integer.valueOf(this.style));
    }

    public TypefaceKey(Typeface typeface2, String str, int num) {
        this.typeface = typeface2;
        this.name = str;
        this.style = num;
    }
}
