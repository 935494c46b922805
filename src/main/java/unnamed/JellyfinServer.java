/*
 * Immutable record of one server: id, name, URL, version and an optional last-used time, with
 * equality, hashing and text built from those five fields. It is created either directly or
 * through a mask-checked constructor for the serialized form, in which the first four properties
 * are required. Each instance also builds its own lx7 around a DeferredIconFactory bound to
 * itself, and that value is left out of equality, hashing and toString.
 */
package unnamed;

import j$.time.ZonedDateTime;

import java.util.UUID;

@s37
public final class JellyfinServer {
    public final UUID id;
    public final String name;
    public final String url;
    public final String version;
    public final ZonedDateTime lastUsed;
    public final lx7 deferredIcon;

    public JellyfinServer(UUID id, String name, String url, String version, ZonedDateTime lastUsed) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.version = version;
        this.lastUsed = lastUsed;
        // Tag 1 marks instances made by this constructor; the mask-checked constructor passes 0.
        this.deferredIcon = new lx7(new DeferredIconFactory(this, (byte) 1));
    }

    /**
     * Keeps id, url and lastUsed from server and takes the new name and version. The result goes
     * through the direct constructor, so it gets a fresh deferredIcon.
     */
    public static JellyfinServer copyWithNameAndVersion(
            JellyfinServer server,
            String name,
            String version) {
        UUID id = server.id;
        String url = server.url;
        ZonedDateTime lastUsed = server.lastUsed;

        return new JellyfinServer(id, name, url, version, lastUsed);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JellyfinServer)) {
            return false;
        }
        JellyfinServer jellyfinServer = (JellyfinServer) obj;
        return zl3.i(this.id, jellyfinServer.id)
                && zl3.i(this.name, jellyfinServer.name)
                && zl3.i(this.url, jellyfinServer.url)
                && zl3.i(this.version, jellyfinServer.version)
                && zl3.i(this.lastUsed, jellyfinServer.lastUsed);
    }

    public int hashCode() {
        // id is dereferenced without a null check, so it must be non-null here. name, version and
        // lastUsed add 0 when null, and each step multiplies the running total by 31.
        int idHash = this.id.hashCode() * 31;
        String name = this.name;
        int urlHash = IntHash.mixHash((idHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.url);
        String version = this.version;
        int versionHash = (urlHash + (version == null ? 0 : version.hashCode())) * 31;
        ZonedDateTime lastUsed = this.lastUsed;
        return versionHash + (lastUsed != null ? lastUsed.hashCode() : 0);
    }

    /**
     * Bit values follow parameter order: 1 id, 2 name, 4 url, 8 version, 16 lastUsed. A mask of 15
     * builds the server with lastUsed null even if a time is passed. A mask of 23 gives 23 & 15 =
     * 7 and fails the check.
     */
    public JellyfinServer(int seenMask, UUID id, String name, String url, String version, ZonedDateTime lastUsed) {
        // The first four fields are required.
        if (15 != (seenMask & 15)) {
            ge2.V(
                    seenMask,
                    15,
                    JellyfinServerSerializer.INSTANCE.getDescriptor());
            // If the call above returns, throwing null raises a NullPointerException, so the
            // constructor never completes with a required field missing.
            throw null;
        }

        this.id = id;
        this.name = name;
        this.url = url;
        this.version = version;
        if ((seenMask & 16) == 0) {
            this.lastUsed = null;
        } else {
            this.lastUsed = lastUsed;
        }
        this.deferredIcon = new lx7(new DeferredIconFactory(this, (byte) 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("JellyfinServer(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        ChangedBitsKt.appendFields(sb, this.url, ", version=", this.version, ", lastUsed=");
        sb.append(this.lastUsed);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Five slots, one per property in constructor order; only the first and fifth hold a
     * serializer, each built with kz3.PUBLICATION.
     */
    public static final xv3[] $childSerializers = {he2.H(kz3.PUBLICATION, new ComposerKey((byte) 9)), null, null, null, he2.H(kz3.PUBLICATION, new ComposerKey((byte) 10))};
    public static final ContentSerializerProvider Companion = new ContentSerializerProvider();
}
