/*
 * An immutable snapshot of a live TV screen: a loading state, a refreshing flag, guide times,
 * channels, a per-channel program count map and fetched programs. New states come from copy, which
 * builds a fresh instance and uses a bitmask to choose which fields to keep. equals, hashCode and
 * toString all read the six fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LiveTvState {
    public final Map channelProgramCount;
    public final List channels;
    public final List guideTimes;
    public final LoadingState loading;
    public final boolean refreshing;
    public final FetchedPrograms programs;

    public LiveTvState() {
        // The starting state: loading active, not refreshing, empty lists and map, and programs
        // over IndexRange(0, 0, 1) with empty holders.
        this(LoadingActive.INSTANCE, false, EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE, EmptyMapHolder.INSTANCE, new FetchedPrograms(new IndexRange(0, 0, 1), EmptyListHolder.INSTANCE, EmptyMapHolder.INSTANCE));
    }

    // Each set bit of mask keeps the matching field of liveTvState instead of the given value.
    public static LiveTvState copy(LiveTvState liveTvState, LoadingState loading, boolean refreshing, TimeSlotList guideTimes, ArrayList channels, Map channelProgramCount, FetchedPrograms programs, int mask) {
        // For example, mask 62 (2 + 4 + 8 + 16 + 32) keeps every field except loading, so only the
        // given loading state is used and the other arguments are ignored.
        LoadingState loading2 = (mask & 1) != 0 ? liveTvState.loading : loading;
        boolean z2 = (mask & 2) != 0 ? liveTvState.refreshing : refreshing;
        List list = (mask & 4) != 0 ? liveTvState.guideTimes : guideTimes;
        List list2 = (mask & 8) != 0 ? liveTvState.channels : channels;
        Map map = (mask & 16) != 0 ? liveTvState.channelProgramCount : channelProgramCount;
        FetchedPrograms fetchedPrograms = (mask & 32) != 0 ? liveTvState.programs : programs;
        // getClass throws NullPointerException if the source state or any chosen non-boolean value
        // is null, so a copy never carries a null field.
        liveTvState.getClass();
        loading2.getClass();
        list.getClass();
        list2.getClass();
        map.getClass();
        fetchedPrograms.getClass();
        return new LiveTvState(loading2, z2, list, list2, map, fetchedPrograms);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise every field must match, the boolean by ==
        // and the rest by areEqual.
        if (this != obj) {
            if (!(obj instanceof LiveTvState)) {
                return false;
            }
            LiveTvState liveTvState = (LiveTvState) obj;
            if (!EqualityUtil.areEqual(this.loading, liveTvState.loading)) {
                return false;
            }
            if (this.refreshing != liveTvState.refreshing) {
                return false;
            }
            if (!EqualityUtil.areEqual(this.guideTimes, liveTvState.guideTimes)) {
                return false;
            }
            if (!EqualityUtil.areEqual(this.channels, liveTvState.channels)) {
                return false;
            }
            if (!EqualityUtil.areEqual(this.channelProgramCount, liveTvState.channelProgramCount)) {
                return false;
            }
            if (!EqualityUtil.areEqual(this.programs, liveTvState.programs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over all six fields, with refreshing mapped to 1231 or 1237 as
        // Boolean.hashCode does.
        return this.programs.hashCode() + ((this.channelProgramCount.hashCode() + IntHash.mix(this.channels, IntHash.mix(this.guideTimes, ((this.loading.hashCode() * 31) + (this.refreshing ? 1231 : 1237)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveTvState(loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", guideTimes=");
        CommonHelpers.appendFields(sb, this.guideTimes, ", channels=", this.channels, ", channelProgramCount=");
        sb.append(this.channelProgramCount);
        sb.append(", programs=");
        sb.append(this.programs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores the values as given, without null checks; copy is the path that checks them.
     */
    public LiveTvState(LoadingState loading, boolean z, List list, List list2, Map map, FetchedPrograms programs) {
        this.loading = loading;
        this.refreshing = z;
        this.guideTimes = list;
        this.channels = list2;
        this.channelProgramCount = map;
        this.programs = programs;
    }
}
