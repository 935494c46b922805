/*
 * Stateless marker type: every instance of exactly this class equals every other and shares one
 * fixed hash.
 */
package unnamed;

public final class MarkerObject {
    @Override
    public final int hashCode() {
        return 38074805;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (MarkerObject.class != object.getClass()) return false;
        return true;
    }
}
