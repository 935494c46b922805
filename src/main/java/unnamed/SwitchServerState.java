/*
 * Immutable state for choosing a server: a loading state, saved servers, discovered servers and an
 * add-server state. It has a bitmask copy helper and value-based equals, hashCode and toString.
 * The no-argument constructor starts with idle states and two empty lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SwitchServerState {
    public final TextStyleHolder2 addServerState;
    public final TextStyleHolder2 loading;
    public final List servers;
    public final List discoveredServers;

    public SwitchServerState(TextStyleHolder2 textStyleHolder2, List list, List list2, TextStyleHolder2 textStyleHolder22) {
        this.loading = textStyleHolder2;
        this.servers = list;
        this.discoveredServers = list2;
        this.addServerState = textStyleHolder22;
    }

    /**
     * Each set bit keeps the current value (1 loading, 2 servers, 4 discoveredServers, 8
     * addServerState), while a clear bit takes the argument. Loading has no argument, so a clear
     * bit 1 resets it to LoadingStateDefaults.INSTANCE. Mask 13 keeps loading, discoveredServers
     * and addServerState and takes servers from arrayList.
     */
    public static SwitchServerState copy(SwitchServerState switchServerState, ArrayList arrayList, ArrayList arrayList2, TextStyleHolder2 textStyleHolder2, int i) {
        List list = arrayList;
        List list2 = arrayList2;
        TextStyleHolder2 textStyleHolder22 = LoadingStateDefaults.INSTANCE;
        if ((i & 1) != 0) {
            textStyleHolder22 = switchServerState.loading;
        }
        if ((i & 2) != 0) {
            list = switchServerState.servers;
        }
        if ((i & 4) != 0) {
            list2 = switchServerState.discoveredServers;
        }
        if ((i & 8) != 0) {
            textStyleHolder2 = switchServerState.addServerState;
        }
        // These calls throw NullPointerException when a value taken from the arguments is null.
        switchServerState.getClass();
        textStyleHolder22.getClass();
        list.getClass();
        list2.getClass();
        textStyleHolder2.getClass();
        return new SwitchServerState(textStyleHolder22, list, list2, textStyleHolder2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchServerState)) {
            return false;
        }
        SwitchServerState switchServerState = (SwitchServerState) obj;
        return EqualityUtil.areEqual(this.loading, switchServerState.loading) && EqualityUtil.areEqual(this.servers, switchServerState.servers) && EqualityUtil.areEqual(this.discoveredServers, switchServerState.discoveredServers) && EqualityUtil.areEqual(this.addServerState, switchServerState.addServerState);
    }

    @Override
    public final int hashCode() {
        // The hash folds the four fields in order with multiplier 31, starting from loading.
        return this.addServerState.hashCode() + IntHash.combine(this.discoveredServers, IntHash.combine(this.servers, this.loading.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SwitchServerState(loading=" + this.loading + ", servers=" + this.servers + ", discoveredServers=" + this.discoveredServers + ", addServerState=" + this.addServerState + ")";
    }

    public SwitchServerState() {
        this(IdleLoadingState.INSTANCE, Collections2.EMPTY, Collections2.EMPTY, IdleLoadingState.INSTANCE);
    }
}
