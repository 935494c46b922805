/*
 * Builds a TrackFormat from a set of integer flags. A caller starts empty or from an existing
 * format's flags, adds flags with set, then calls build. Two fixed flag sets, PRIMARY_FLAGS and
 * SECONDARY_FLAGS, are filled once when the class loads.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class CapabilityBits {
    public static final IntFlags PRIMARY_FLAGS;
    public static final IntFlags SECONDARY_FLAGS;
    public final CodecSetBuilder bits;

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i : new int[]{16, 17, 18, 21, 22, 23, 28, 30}) {
            MapUtil.check(!false);
            sparseBooleanArray.append(i, true);
        }
        MapUtil.check(!false);
        PRIMARY_FLAGS = new IntFlags(sparseBooleanArray);
        SparseBooleanArray sparseBooleanArray2 = new SparseBooleanArray();
        for (int i2 : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35,
                27, 29, 32}) {
            MapUtil.check(!false);
            sparseBooleanArray2.append(i2, true);
        }
        MapUtil.check(!false);
        SECONDARY_FLAGS = new IntFlags(sparseBooleanArray2);
    }

    public CapabilityBits(TrackFormat trackFormat) {
        CodecSetBuilder codecSetBuilder = new CodecSetBuilder((byte) 4);
        this.bits = codecSetBuilder;
        codecSetBuilder.addAll(trackFormat.flags);
    }

    /**
     * Only adds: passing false leaves a flag that is already present in place, including one
     * copied from the source format.
     */
    public final void set(int i, boolean z) {
        if (z) {
            this.bits.add(i);
        }
    }

    public final TrackFormat build() {
        // Each call wraps the current result of bits.build in a new TrackFormat.
        return new TrackFormat(this.bits.build());
    }

    public CapabilityBits() {
        this.bits = new CodecSetBuilder((byte) 4);
    }
}
