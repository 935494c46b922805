/*
 * Key pairing a server UUID with its URL. Two keys are equal only when both parts match, and
 * hashCode combines the same two parts. toString labels it "Server".
 */
package unnamed;

import java.util.UUID;

public final class ServerInfo2 implements ServerUserKey {

    public final UUID serverId;

    public final String serverUrl;

    public ServerInfo2(UUID serverId, String serverUrl) {
        this.serverId = serverId;
        this.serverUrl = serverUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServerInfo2)) {
            return false;
        }
        ServerInfo2 other = (ServerInfo2) object;
        // serverId is compared with equals directly, so a null serverId on this object throws
        // NullPointerException.
        if (this.serverId.equals(other.serverId) && EqualsKt.isEqual(this.serverUrl, other.serverUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, with id hash a and URL hash b, the result is a * 31 + b. serverUrl must be
        // non-null here because its hashCode is called.
        int result = this.serverId.hashCode() * 31;
        return this.serverUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Server(serverId=" + this.serverId + ", serverUrl=" + this.serverUrl + ")";
    }
}
