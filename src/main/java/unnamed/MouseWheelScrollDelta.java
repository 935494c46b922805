/*
 * Immutable scroll delta made of a packed long value and the time it was seen; accumulate merges
 * two deltas by summing values through PackedValue.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long j, long j2) {
        this.value = j;
        this.timeMillis = j2;
    }

    /**
     * The merged delta keeps the later of the two times; for example, times 100 and 250 give 250.
     */
    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta mouseWheelScrollDelta) {
        return new MouseWheelScrollDelta(PackedValue.add(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        return PackedValue.isEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis;
    }

    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the fixed shouldApplyImmediately=false that
        // toString prints.
        return ((Long.hashCode(this.timeMillis) + (CommonUtils.packedHash(this.value) * 31)) * 31) + 1237;
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedValue.describe(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=false)";
    }
}
