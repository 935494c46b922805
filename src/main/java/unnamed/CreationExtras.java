/*
 * Abstract holder of an insertion-ordered extras map. Equality, hash and text come from the map
 * alone, so instances of different subclasses with equal maps compare equal.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof CreationExtras) {
            CreationExtras other = (CreationExtras) o;
            if (this.extras.equals(other.extras)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
