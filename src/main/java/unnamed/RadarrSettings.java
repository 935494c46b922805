/*
 * Immutable settings for one server connection: name, profile, directory, host, port, key, SSL
 * flag, paths and sync options. It is built through a constructor driven by a presence bitmask
 * that requires the first five fields and stores null for any optional field whose bit is clear.
 * equals, hashCode and toString each cover all sixteen fields.
 */
package unnamed;

@s37
public final class RadarrSettings {
    public static final c76 Companion = new c76();
    public final String activeDirectory;
    public final int activeProfileId;
    public final String name;
    public final boolean is4k;
    public final boolean isDefault;
    public final Integer id;
    public final String hostname;
    public final Integer port;
    public final String apiKey;
    public final Boolean useSsl;
    public final String baseUrl;
    public final String activeProfileName;
    public final String minimumAvailability;
    public final String externalUrl;
    public final Boolean syncEnabled;
    public final Boolean preventSearch;

    /**
     * Bits 1 to 16 (mask 31) must all be set. Bits 32 to 32768 mark, in parameter order, which
     * optional values are kept. For example, seen = 31 + 64 + 128 = 223 keeps hostname and port
     * and stores null in the other nine optional fields.
     */
    public RadarrSettings(int seen, String name, int activeProfileId, String activeDirectory, boolean is4k, boolean isDefault, Integer id, String hostname, Integer port, String apiKey, Boolean useSsl, String baseUrl, String activeProfileName, String minimumAvailability, String externalUrl, Boolean syncEnabled, Boolean preventSearch) {
        if (31 != (seen & 31)) {
            ge2.V(seen, 31, b76.a.getDescriptor());
            // Raises NullPointerException if ge2.V returns, so construction never completes when a
            // required bit is clear.
            throw null;
        }
        this.name = name;
        this.activeProfileId = activeProfileId;
        this.activeDirectory = activeDirectory;
        this.is4k = is4k;
        this.isDefault = isDefault;
        // A clear bit stores null even when a non-null argument was passed.
        if ((seen & 32) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 64) == 0) {
            this.hostname = null;
        } else {
            this.hostname = hostname;
        }
        if ((seen & 128) == 0) {
            this.port = null;
        } else {
            this.port = port;
        }
        if ((seen & 256) == 0) {
            this.apiKey = null;
        } else {
            this.apiKey = apiKey;
        }
        if ((seen & 512) == 0) {
            this.useSsl = null;
        } else {
            this.useSsl = useSsl;
        }
        if ((seen & 1024) == 0) {
            this.baseUrl = null;
        } else {
            this.baseUrl = baseUrl;
        }
        if ((seen & 2048) == 0) {
            this.activeProfileName = null;
        } else {
            this.activeProfileName = activeProfileName;
        }
        if ((seen & 4096) == 0) {
            this.minimumAvailability = null;
        } else {
            this.minimumAvailability = minimumAvailability;
        }
        if ((seen & 8192) == 0) {
            this.externalUrl = null;
        } else {
            this.externalUrl = externalUrl;
        }
        if ((seen & 16384) == 0) {
            this.syncEnabled = null;
        } else {
            this.syncEnabled = syncEnabled;
        }
        if ((seen & 32768) == 0) {
            this.preventSearch = null;
        } else {
            this.preventSearch = preventSearch;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarrSettings)) {
            return false;
        }
        RadarrSettings radarrSettings = (RadarrSettings) obj;
        // Primitive fields are compared with == and object fields with zl3.i. The chain stops at
        // the first mismatch, in declaration order of the comparison.
        return zl3.i(this.name, radarrSettings.name) && this.activeProfileId == radarrSettings.activeProfileId && zl3.i(this.activeDirectory, radarrSettings.activeDirectory) && this.is4k == radarrSettings.is4k && this.isDefault == radarrSettings.isDefault && zl3.i(this.id, radarrSettings.id) && zl3.i(this.hostname, radarrSettings.hostname) && zl3.i(this.port, radarrSettings.port) && zl3.i(this.apiKey, radarrSettings.apiKey) && zl3.i(this.useSsl, radarrSettings.useSsl) && zl3.i(this.baseUrl, radarrSettings.baseUrl) && zl3.i(this.activeProfileName, radarrSettings.activeProfileName) && zl3.i(this.minimumAvailability, radarrSettings.minimumAvailability) && zl3.i(this.externalUrl, radarrSettings.externalUrl) && zl3.i(this.syncEnabled, radarrSettings.syncEnabled) && zl3.i(this.preventSearch, radarrSettings.preventSearch);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold. The booleans contribute 1231 or 1237, as Boolean.hashCode
        // does, and activeDirectory is folded in through rq7.g.
        int g = ((rq7.g(((this.name.hashCode() * 31) + this.activeProfileId) * 31, 31, this.activeDirectory) + (this.is4k ? 1231 : 1237)) * 31 + (this.isDefault ? 1231 : 1237)) * 31;
        Integer num = this.id;
        // Each optional field adds 0 when null, so equal objects with matching nulls hash alike.
        int hashCode = (g + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.hostname;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.port;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.apiKey;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.useSsl;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.baseUrl;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.activeProfileName;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.minimumAvailability;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.externalUrl;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool2 = this.syncEnabled;
        int hashCode10 = (hashCode9 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.preventSearch;
        return hashCode10 + (bool3 != null ? bool3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name, starting with name; null optional fields print as null.
        return "RadarrSettings(name=" + this.name + ", activeProfileId=" + this.activeProfileId + ", activeDirectory=" + this.activeDirectory + ", is4k=" + this.is4k + ", isDefault=" + this.isDefault + ", id=" + this.id + ", hostname=" + this.hostname + ", port=" + this.port + ", apiKey=" + this.apiKey + ", useSsl=" + this.useSsl + ", baseUrl=" + this.baseUrl + ", activeProfileName=" + this.activeProfileName + ", minimumAvailability=" + this.minimumAvailability + ", externalUrl=" + this.externalUrl + ", syncEnabled=" + this.syncEnabled + ", preventSearch=" + this.preventSearch + ")";
    }
}
