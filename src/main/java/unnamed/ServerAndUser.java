/*
 * Value record identifying a user on a server by two UUIDs, a URL and an access token, with
 * equality and hashing over all four fields.
 */
package unnamed;

import java.util.UUID;

public final class ServerAndUser implements ServerUserKey {
    public final String accessToken;
    public final UUID serverId;
    public final String serverUrl;
    public final UUID userId;

    /**
     * Only serverUrl and accessToken are null-checked. A null serverId or userId is stored and
     * later makes equals or hashCode throw NullPointerException.
     */
    public ServerAndUser(UUID serverId, String serverUrl, UUID userId, String accessToken) {
        serverUrl.getClass();
        accessToken.getClass();
        this.serverId = serverId;
        this.serverUrl = serverUrl;
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerAndUser)) {
            return false;
        }
        ServerAndUser serverAndUser = (ServerAndUser) obj;
        return this.serverId.equals(serverAndUser.serverId) && zl3.i(this.serverUrl, serverAndUser.serverUrl) && this.userId.equals(serverAndUser.userId) && zl3.i(this.accessToken, serverAndUser.accessToken);
    }

    public final int hashCode() {
        return this.accessToken.hashCode() + ChangedBitsKt.combineObject(this.userId, IntHash.combineString(this.serverId.hashCode() * 31, 31, this.serverUrl), 31);
    }

    /**
     * accessToken is left out, so the token never appears in this text.
     */
    public final String toString() {
        return "ServerAndUser(serverId=" + this.serverId + ", serverUrl=" + this.serverUrl + ", userId=" + this.userId + ")";
    }
}
