/*
 * Holds loading state, server connection status and an optional initial URL, with value equality,
 * a matching hash and a readable string. withDefaults builds a copy that keeps each field whose
 * mask bit is set and otherwise takes the passed value or a default.
 */
package unnamed;

public final class SwitchSeerrState {

    public final TextStyleHolder2 loading;

    public final TextStyleHolder2 serverStatus;

    public final String initialUrl;

    public SwitchSeerrState(TextStyleHolder2 loading, TextStyleHolder2 serverStatus, String initialUrl) {
        this.loading = loading;
        this.serverStatus = serverStatus;
        this.initialUrl = initialUrl;
    }

    public static SwitchSeerrState withDefaults(SwitchSeerrState state, TextStyleHolder2 serverStatus, String initialUrl, int mask) {
        // Bit 1 keeps loading, or else uses TextStyleDefaults.INSTANCE. Bit 2 keeps serverStatus,
        // or else uses the argument. Bit 4 keeps initialUrl, or else uses the argument. Mask 5
        // keeps loading and the URL but takes the new status.
        TextStyleHolder2 newLoading = (mask & 1) != 0 ? state.loading : TextStyleDefaults.INSTANCE;
        TextStyleHolder2 newServerStatus = (mask & 2) != 0 ? state.serverStatus : serverStatus;
        if ((mask & 4) != 0) {
            initialUrl = state.initialUrl;
        }
        state.getClass();
        return new SwitchSeerrState(newLoading, newServerStatus, initialUrl);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchSeerrState)) {
            return false;
        }
        SwitchSeerrState obj = (SwitchSeerrState) other;
        // initialUrl may be null, so it goes through EqualityUtil.areEqual, while the other two
        // fields are dereferenced directly.
        if (this.loading.equals(obj.loading) && this.serverStatus.equals(obj.serverStatus) && EqualityUtil.areEqual(this.initialUrl, obj.initialUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int loadingHash = this.loading.hashCode();
        int statusHash = this.serverStatus.hashCode();
        String str = this.initialUrl;
        // A null URL hashes as 0; loading hash 1 and status hash 2 with no URL give (2 + 31) * 31
        // = 1023.
        return (statusHash + loadingHash * 31) * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchSeerrState(loading=");
        sb.append(this.loading);
        sb.append(", serverConnectionStatus=");
        sb.append(this.serverStatus);
        sb.append(", initialUrl=");
        sb.append(this.initialUrl);
        sb.append(")");
        return sb.toString();
    }
}
