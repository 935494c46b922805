/*
 * Holds one production country entry: an ISO code and a name, both nullable, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

@Serializable2
public final class MovieDetailsProductionCountriesInner {
    public static final ProductionCountryCompanion Companion = new ProductionCountryCompanion();
    public final String isoCode;
    public final String name;

    /**
     * seen is a presence mask. Bit 1 keeps isoCode and bit 2 keeps name, and any field whose bit
     * is clear becomes null. For example, seen = 2 keeps only name.
     */
    public MovieDetailsProductionCountriesInner(int seen, String isoCode, String name) {
        if ((seen & 1) == 0) {
            this.isoCode = null;
        } else {
            this.isoCode = isoCode;
        }

        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MovieDetailsProductionCountriesInner)) {
            return false;
        } else {
            MovieDetailsProductionCountriesInner other = (MovieDetailsProductionCountriesInner) o;
            if (!EqualsKt.areEqual(this.isoCode, other.isoCode)) {
                return false;
            } else {
                if (!EqualsKt.areEqual(this.name, other.name)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        String isoCode = this.isoCode;
        // Computed as 31 × hash(isoCode) + hash(name), with a null part counted as 0. This matches
        // equals, which treats two null fields as equal.
        int hash = (isoCode == null ? 0 : isoCode.hashCode()) * 31;
        String name = this.name;
        return hash + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatFive("MovieDetailsProductionCountriesInner(iso31661=", this.isoCode, ", name=", this.name, ")");
    }
}
