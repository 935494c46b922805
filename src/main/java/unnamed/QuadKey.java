/*
 * Value key made of four KeyPart fields, each of which may be null. Two keys are equal when zl3.i
 * accepts all four pairs, compared from first to fourth and stopping at the first mismatch.
 */
package unnamed;

public final class QuadKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public QuadKey(KeyPart keyPart, KeyPart keyPart2, KeyPart keyPart3, KeyPart keyPart4) {
        this.first = keyPart;
        this.second = keyPart2;
        this.third = keyPart3;
        this.fourth = keyPart4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey quadKey = (QuadKey) obj;
        if (!zl3.i(this.first, quadKey.first)) {
            return false;
        }
        if (!zl3.i(this.second, quadKey.second)) {
            return false;
        }
        if (!zl3.i(this.third, quadKey.third)) {
            return false;
        }

        KeyPart keyPart = this.fourth;
        KeyPart keyPart2 = quadKey.fourth;

        return zl3.i(keyPart, keyPart2);
    }

    @Override
    public final int hashCode() {
        // The hash is a base-31 polynomial with a null part counted as 0, e.g. first hashing to 1
        // and the others null gives ((1*31+0)*31+0)*31+0 = 29791, and four nulls give 0.
        int iHashCode = 0;
        KeyPart keyPart = this.first;
        int iHashCode2 = (keyPart != null ? keyPart.hashCode() : 0) * 31;
        KeyPart keyPart2 = this.second;
        int iHashCode3 = (iHashCode2 + (keyPart2 != null ? keyPart2.hashCode() : 0)) * 31;
        KeyPart keyPart3 = this.third;
        int iHashCode4 = (iHashCode3 + (keyPart3 != null ? keyPart3.hashCode() : 0)) * 31;
        KeyPart keyPart4 = this.fourth;
        if (keyPart4 != null) {
            iHashCode = keyPart4.hashCode();
        }
        return iHashCode4 + iHashCode;
    }
}
