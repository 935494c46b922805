/*
 * Serializable wrapper around a map of removed series ids; it is compared, hashed and printed
 * through that map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

@ClassAnnotation
public final class RemovedSeriesIds {
    public static final SerializerCompanion2 Companion = new SerializerCompanion2();
    /**
     * Holds one lazily created serializer for the single map field, built in PUBLICATION mode from
     * SerializerProvider4.
     */
    public static final LazyValue2[] childSerializers;
    public final Map removedIds;

    public RemovedSeriesIds(int n, Map map) {
        // Bit 0 of n marks the map as present: n = 1 stores it, and n = 0 reports the missing
        // field through SerializationChecks.throwMissingFields.
        if (1 == (n & 1)) {
            this.removedIds = map;
        } else {
            SerializationChecks.throwMissingFields(n, 1, RemovedSeriesIdsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses instanceof, not an exact class match.
        if (!(object instanceof RemovedSeriesIds)) {
            return false;
        }
        RemovedSeriesIds removedSeriesIds = (RemovedSeriesIds)object;
        return EqualsKt.areEqual(this.removedIds, removedSeriesIds.removedIds);
    }

    public final int hashCode() {
        return this.removedIds.hashCode();
    }

    public final String toString() {
        return "RemovedSeriesIds(value=" + this.removedIds + ")";
    }

    public RemovedSeriesIds(LinkedHashMap linkedHashMap) {
        // A null map throws NullPointerException.
        linkedHashMap.getClass();
        this.removedIds = linkedHashMap;
    }

    static {
        SerializerProvider4 serializerProvider4 = new SerializerProvider4((byte)3);
        childSerializers = new LazyValue2[]{DbUtil.lazyOf(LazyMode.PUBLICATION, serializerProvider4)};
    }
}
