/*
 * Value holder for a region code, a link and two provider lists, buy and flatrate, all of which
 * may be null. The constructor takes a presence bit mask from deserialization and sets a field
 * from its argument only when that field's bit (1, 2, 4 or 8, in declaration order) is set;
 * otherwise the field stays null. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import java.util.List;

/**
 * Serializable class for WatchProviders
 */
@ClassAnnotation
public final class WatchProviders {
    public static final WatchProvidersCompanion Companion = new WatchProvidersCompanion();
    /**
     * Slots 0 and 1 are null for the two strings, while slots 2 and 3 lazily create the
     * serializers for buy and flatrate.
     */
    public static final LazyValue2[] childSerializers = new LazyValue2[]{null, null, ClassBase64.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 25)), ClassBase64.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 26))};

    public final String iso31661;

    public final String link;

    public final List buy;
    public final List flatrate;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchProviders)) {
            return false;
        }
        WatchProviders that = (WatchProviders) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!NullSafe.areEqual(iso31661, that.iso31661)) {
            return false;
        }
        if (!NullSafe.areEqual(link, that.link)) {
            return false;
        }
        if (!NullSafe.areEqual(buy, that.buy)) {
            return false;
        }
        if (!NullSafe.areEqual(flatrate, that.flatrate)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Null fields contribute 0, and each step multiplies by 31; for example, only link set
        // with hash 5 gives 5 * 31 * 31 = 4805.
        int result = iso31661 != null ? iso31661.hashCode() : 0;
        result = result * 31 + (link != null ? link.hashCode() : 0);
        result = result * 31 + (buy != null ? buy.hashCode() : 0);
        result = result * 31 + (flatrate != null ? flatrate.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "WatchProviders(iso31661=" + this.iso31661 + ", link=" + this.link + ", buy=" + this.buy + ", flatrate=" + this.flatrate + ")";
    }

    public WatchProviders(int seen1, String iso31661, String link, List buy, List flatrate) {
        // Example: seen1 = 5 keeps iso31661 and buy and sets link and flatrate to null, whatever
        // was passed for them.
        if ((seen1 & 1) == 0) {
            this.iso31661 = null;
        } else {
            this.iso31661 = iso31661;
        }

        if ((seen1 & 2) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }

        if ((seen1 & 4) == 0) {
            this.buy = null;
        } else {
            this.buy = buy;
        }

        if ((seen1 & 8) == 0) {
            this.flatrate = null;
        } else {
            this.flatrate = flatrate;
        }

    }
}
