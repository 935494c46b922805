/*
 * Settings record holding a format version, an optional server URL and optional login info.
 * equals, hashCode and toString each use all three fields. The seen0 constructor substitutes
 * defaults for any field its bitmask marks as absent.
 */
package unnamed;

@s37
public final class SeerrPluginSettings {
    public static final SeerrPluginSettingsCompanion Companion = new SeerrPluginSettingsCompanion();
    public static final xv3[] childSerializers;
    public final int version;
    public final String serverUrl;
    public final LoginInfo login;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SeerrPluginSettings)) {
            return false;
        }
        SeerrPluginSettings that = (SeerrPluginSettings) object;
        if (this.version != that.version) {
            return false;
        }
        if (!zl3.i(this.serverUrl, that.serverUrl)) {
            return false;
        }
        if (!zl3.i(this.login, that.login)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.version);
        // With version 1, a null URL and null login, the hash is (1 * 31 + 0) * 31 + 0 = 961.
        int result2 = ((result * 31) + (this.serverUrl == null ? 0 : this.serverUrl.hashCode())) * 31;
        LoginInfo loginInfo = this.login;
        return result2 + (loginInfo != null ? loginInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.version;
        String str = this.serverUrl;
        LoginInfo loginInfo = this.login;
        return "SeerrPluginSettings(version=" + i + ", serverUrl=" + str + ", login=" + loginInfo + ")";
    }

    static {
        SerializerFactory loginSerializer = new SerializerFactory((byte) 2);
        // Only the login slot gets a serializer, made through he2.H from a SerializerFactory of
        // kind 2 with kz3.PUBLICATION; the version and URL slots stay null.
        childSerializers = new xv3[]{null, null, he2.H(kz3.PUBLICATION, loginSerializer)};
    }

    // Bits of seen0 mark the fields that were read; missing ones get their defaults
    public SeerrPluginSettings(int seen0, int version, String serverUrl, LoginInfo login) {
        // For example, seen0 = 2 keeps the given serverUrl, sets version to 1 and sets login to
        // null.
        if ((seen0 & 1) == 0) {
            version = 1;
        }
        this.version = version;
        if ((seen0 & 2) == 0) {
            serverUrl = null;
        }
        this.serverUrl = serverUrl;
        if ((seen0 & 4) == 0) {
            login = null;
        }
        this.login = login;
    }
}
