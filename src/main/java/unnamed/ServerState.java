/*
 * Pairs a server with its status and version support, and compares and hashes these by value.
 */
package unnamed;

public final class ServerState {
    public static final int defaultValue;
    public final JellyfinServer server;
    public final ServerStatus status;
    public final VersionSupport versionSupported;

    static {
        defaultValue = 0;
        JellyfinServerCompanion companion = JellyfinServer.Companion;
    }

    public ServerState(JellyfinServer serverCapabilities, ServerStatus serverStatus, VersionSupport versionSupport) {
        // A null server fails here with a NullPointerException; status and versionSupported are
        // stored without any check.
        serverCapabilities.getClass();
        this.server = serverCapabilities;
        this.status = serverStatus;
        this.versionSupported = versionSupport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerState) {
                ServerState serverState = (ServerState) obj;
                // versionSupported is compared by identity and status with equals, so a null
                // status on this side throws.
                if (zl3.i(this.server, serverState.server) && this.status.equals(serverState.status) && this.versionSupported == serverState.versionSupported) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 equals Boolean.hashCode(false), placed in the slot that matches the
        // quickConnect=false printed by toString.
        return (((((this.server.hashCode() * 31) + this.status.hashCode()) * 31) + 1237) * 31) + this.versionSupported.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerState(server=" + this.server + ", status=" + this.status + ", quickConnect=false, versionSupported=" + this.versionSupported + ")";
    }
}
