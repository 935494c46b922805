/*
 * Immutable value holding a program range, a program list and a per-channel map. equals, hashCode
 * and toString all work over these three fields. The range must be non-null, because the
 * constructor's getClass call throws on null.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FetchedPrograms {
    public final ProgramRange range;
    public final List programs;
    public final Map programsByChannel;

    public FetchedPrograms(ProgramRange range, List programs, Map programsByChannel) {
        range.getClass();
        this.range = range;
        this.programs = programs;
        this.programsByChannel = programsByChannel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FetchedPrograms)) {
                return false;
            }
            FetchedPrograms other = (FetchedPrograms) obj;
            // The range is compared with EqualityUtil.areEqual, but the list and map call equals
            // directly. So a null programs or programsByChannel on this object throws
            // NullPointerException when it is compared to a different object.
            if (!EqualityUtil.areEqual(this.range, other.range) || !this.programs.equals(other.programs) || !this.programsByChannel.equals(other.programsByChannel)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the range hash times 31 and folds the program list in through
        // IntHash.combine. The map hash is then added to that result.
        int i = this.range.hashCode() * 31;
        return this.programsByChannel.hashCode() + IntHash.combine(this.programs, i, 31);
    }

    @Override
    public final String toString() {
        return "FetchedPrograms(range=" + this.range + ", programs=" + this.programs + ", programsByChannel=" + this.programsByChannel + ")";
    }
}
