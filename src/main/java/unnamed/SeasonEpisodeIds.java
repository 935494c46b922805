/*
 * Value type holding a season and an episode, each as a UUID plus an optional number. equals,
 * hashCode and toString all cover the four fields. The five-argument constructor takes a presence
 * bitmask and rejects any input missing a field, while the four-argument constructor is for direct
 * use and requires a non-null seasonId. The static block sets up Companion and a per-field
 * serializer array, with lazy entries for the two UUID fields.
 */
package unnamed;

import java.util.UUID;

@ClassAnnotation
public final class SeasonEpisodeIds {
    public static final SerializerHolder9 Companion;
    public static final LazyValue2[] childSerializers;
    public final UUID seasonId;
    public final Integer seasonNumber;
    public final UUID episodeId;
    public final Integer episodeNumber;

    static {
        Companion = new SerializerHolder9();
        SerializerProvider seasonIdProvider = new SerializerProvider((byte) 26);
        LazyMode mode = LazyMode.PUBLICATION;
        // Positions follow field order. Only the UUID positions, 0 and 2, get lazy serializer
        // providers created in PUBLICATION mode; the number positions are null.
        childSerializers = new LazyValue2[]{DbUtil.lazy(mode, seasonIdProvider), null, DbUtil.lazy(mode, new SerializerProvider((byte) 27)), null};
    }

    public SeasonEpisodeIds(int i, UUID seasonId, Integer seasonNumber, UUID episodeId, Integer episodeNumber) {
        // 15 is 0b1111, so all four presence bits are required. For example, i = 7 lacks bit 3 and
        // is reported with the descriptor; the throw null after it stops the constructor from
        // continuing.
        if((i & 15) != 15) {
            MissingFieldChecks.throwMissingFieldException(i, 15, SeasonEpisodeIdsSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
    }

    /**
     * The arguments put both numbers before both ids, unlike the field order. Only seasonId is
     * null-checked, so episodeId and both numbers may be null.
     */
    public SeasonEpisodeIds(Integer seasonNumber, Integer episodeNumber, UUID seasonId, UUID episodeId) {
        seasonId.getClass();
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SeasonEpisodeIds)) {
            return false;
        }

        if(!EqualityUtil.areEqual(this.seasonId, ((SeasonEpisodeIds)other).seasonId)) {
            return false;
        }

        if(!EqualityUtil.areEqual(this.seasonNumber, ((SeasonEpisodeIds)other).seasonNumber)) {
            return false;
        }

        if(!EqualityUtil.areEqual(this.episodeId, ((SeasonEpisodeIds)other).episodeId)) {
            return false;
        }

        return !EqualityUtil.areEqual(this.episodeNumber, ((SeasonEpisodeIds)other).episodeNumber) ? false : true;
    }

    @Override
    public final int hashCode() {
        // seasonId is dereferenced without a null check, while the three other fields add 0 when
        // null. Each step multiplies the running hash by 31 (0x1F) before adding the next field.
        int seasonHash = this.seasonId.hashCode() * 0x1F;
        Integer seasonNumber = this.seasonNumber;
        int episodeNumberHash = 0;
        int withSeasonNumber = (seasonHash + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 0x1F;
        UUID episodeId = this.episodeId;
        int withEpisodeId = withSeasonNumber + (episodeId == null ? 0 : episodeId.hashCode());
        Integer episodeNumber = this.episodeNumber;
        if(episodeNumber != null) {
            episodeNumberHash = episodeNumber.hashCode();
        }

        return withEpisodeId * 0x1F + episodeNumberHash;
    }

    @Override
    public final String toString() {
        return "SeasonEpisodeIds(seasonId=" + this.seasonId + ", seasonNumber=" + this.seasonNumber + ", episodeId=" + this.episodeId + ", episodeNumber=" + this.episodeNumber + ")";
    }
}
