/*
 * Serializable request to play one item from a position in milliseconds, with optional
 * transcoding, backend and shuffle settings. The bit-mask constructor rebuilds a request from read
 * data: it requires itemId and positionMs and gives the other three properties defaults. The mask
 * constructor lets callers replace chosen arguments with those same defaults. A third constructor
 * builds a request from an ImageResult. equals, hashCode and toString cover all five properties.
 */
package unnamed;

import java.util.UUID;

@Serializable2
public final class PlaybackRequest extends SerializableFlag {
    public final UUID itemId;
    public final long positionMs;
    public final boolean forceTranscoding;
    public final PlayerType backend;
    public final boolean shuffle;
    public static final PlaybackRequestCompanion Companion;
    public static final SerializerDescriptor[] childSerializers;

    // Deserialization constructor: bits of seenFields mark which properties were present
    public PlaybackRequest(int seenFields, boolean flag, UUID itemId, long positionMs, boolean forceTranscoding, PlayerType backend, boolean shuffle) {
        // Mask 6 covers bits 2 and 4, for itemId and positionMs; both must be present, or
        // missingField reports the error against this class's descriptor.
        if (6 != (seenFields & 6)) {
            PluginErrors.missingField(seenFields, 6, PlaybackRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(seenFields, flag);
        this.itemId = itemId;
        this.positionMs = positionMs;
        if ((seenFields & 8) == 0) {
            // An absent forceTranscoding, backend or shuffle falls back to false, null or false.
            this.forceTranscoding = false;
        } else {
            this.forceTranscoding = forceTranscoding;
        }
        if ((seenFields & 0x10) == 0) {
            this.backend = null;
        } else {
            this.backend = backend;
        }
        if ((seenFields & 0x20) == 0) {
            this.shuffle = false;
        } else {
            this.shuffle = shuffle;
        }
    }

    public PlaybackRequest(UUID itemId, long positionMs, boolean forceTranscoding, PlayerType backend, boolean shuffle, int mask) {
        super(true);
        // Each set mask bit replaces its argument with the default: 4 for forceTranscoding, 8 for
        // backend and 0x10 for shuffle.
        boolean force = (mask & 4) != 0 ? false : forceTranscoding;
        PlayerType chosenBackend = (mask & 8) != 0 ? null : backend;
        boolean shuffled = (mask & 0x10) != 0 ? false : shuffle;
        this.itemId = itemId;
        this.positionMs = positionMs;
        this.forceTranscoding = force;
        this.backend = chosenBackend;
        this.shuffle = shuffled;
    }

    public PlaybackRequest(ImageResult y) {
        // Mask 28 is 4, 8 and 16 together, so all three optional settings take their defaults
        // whatever is passed; the position is converted to milliseconds.
        this(y.item.getId(), DurationUtil.toMillis(y.position()), false, null, false, 28);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaybackRequest)) {
            return false;
        } else {
            PlaybackRequest that = (PlaybackRequest) other;
            if (!Checks.areEqual(this.itemId, that.itemId)) {
                return false;
            } else if (this.positionMs != that.positionMs) {
                return false;
            } else if (this.forceTranscoding != that.forceTranscoding) {
                return false;
            } else if (this.backend != that.backend) {
                return false;
            } else {
                return this.shuffle == that.shuffle;
            }
        }
    }

    public int hashCode() {
        // itemId is dereferenced and must be non-null; a null backend adds 0.
        int result = this.itemId.hashCode() * 31 +
                Long.hashCode(this.positionMs);
        result = result * 31 + (this.forceTranscoding ? 1231 : 1237);
        result = result * 31 + (this.backend == null ? 0 : this.backend.hashCode());
        result = result * 31 + (this.shuffle ? 1231 : 1237);
        return result;
    }

    public String toString() {
        // The label reads Playback rather than the class name.
        StringBuilder builder = (new StringBuilder("Playback(itemId=")).append(this.itemId).append(", positionMs=").append(this.positionMs).append(", forceTranscoding=").append(this.forceTranscoding).append(", backend=");
        builder = builder.append(this.backend).append(", shuffle=").append(this.shuffle).append(')');
        return builder.toString();
    }

    static {
        Companion = new PlaybackRequestCompanion();
        SerializerBuilder backendSerializer = new SerializerBuilder((byte) 11);
        LazyInitMode mode = LazyInitMode.PUBLICATION;
        // Six slots, one per serialized property; only slots 1 and 4 hold serializers, built on
        // first use from SerializerBuilder with different codes.
        childSerializers = new SerializerDescriptor[] {
                null,
                LazyUtil.of(mode, backendSerializer),
                null,
                null,
                LazyUtil.of(mode, new SerializerBuilder((byte) 12)),
                null
        };
    }
}
