/*
 * Immutable track record carrying ids, display text, runtime, artwork URL and a lyrics flag, plus
 * a per-instance key taken from a static counter. The key takes part in equals, hashCode and
 * toString. Each constructor call takes the next counter value, so two items built one after
 * another from the same data get different keys and compare unequal. The other fields are compared
 * with EqualityUtil.isEqual and hashed so that null values are accepted.
 */
package unnamed;

import java.util.UUID;

public final class AudioItem {
    /**
     * Next key to hand out. Each constructor call reads it and then increments it, so keys rise by
     * one per instance: the first item gets 0, the second 1.
     */
    public static long instanceCounter = 0;
    public final long key;
    public final UUID id;
    public final UUID albumId;
    public final UUID artistId;
    public final String title;
    public final String albumTitle;
    public final String artistNames;
    public final Duration2 runtime;
    public final String imageUrl;
    public final boolean hasLyrics;

    public AudioItem(UUID uuid, UUID uuid2, UUID uuid3, String str, String str2, String str3, Duration2 duration2, String str4, boolean z) {
        long j = instanceCounter;
        instanceCounter = j + 1;
        this.key = j;
        // Rejects a null id with a NullPointerException before the remaining fields are set;
        // albumId, artistId and the other references may be null.
        uuid.getClass();
        this.id = uuid;
        this.albumId = uuid2;
        this.artistId = uuid3;
        this.title = str;
        this.albumTitle = str2;
        this.artistNames = str3;
        this.runtime = duration2;
        this.imageUrl = str4;
        this.hasLyrics = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioItem)) {
            return false;
        }
        AudioItem audioItem = (AudioItem) obj;
        // Keys are compared first, so items from different constructor calls fail here before any
        // field is compared.
        if (this.key != audioItem.key) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.id, audioItem.id)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.albumId, audioItem.albumId)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.artistId, audioItem.artistId)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.title, audioItem.title)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.albumTitle, audioItem.albumTitle)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.artistNames, audioItem.artistNames)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.runtime, audioItem.runtime)) {
            return false;
        }
        if (!EqualityUtil.isEqual(this.imageUrl, audioItem.imageUrl)) {
            return false;
        }
        return this.hasLyrics == audioItem.hasLyrics;
    }

    public final int hashCode() {
        long j = this.key;
        // Folds the 64-bit key into an int by XORing its high and low halves, multiplies it by 31
        // and passes it with id to ChangedBitsKt.mixHash. Each later field is added and then
        // multiplied by 31, with null counting as 0.
        int x = ChangedBitsKt.mixHash(this.id, ((int) (j ^ (j >>> 32))) * 31, 31);
        UUID uuid = this.albumId;
        int hashCode = (x + (uuid == null ? 0 : uuid.hashCode())) * 31;
        UUID uuid2 = this.artistId;
        int hashCode2 = (hashCode + (uuid2 == null ? 0 : uuid2.hashCode())) * 31;
        String str = this.title;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.albumTitle;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.artistNames;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Duration2 duration2 = this.runtime;
        // runtime contributes its rawValue through CommonUtils.hashLong rather than its own
        // hashCode.
        int hashLong = (hashCode5 + (duration2 == null ? 0 : CommonUtils.hashLong(duration2.rawValue))) * 31;
        String str4 = this.imageUrl;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return ((hashLong + (str4 != null ? str4.hashCode() : 0)) * 31) + (this.hasLyrics ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioItem(key=");
        sb.append(this.key);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", albumId=");
        sb.append(this.albumId);
        sb.append(", artistId=");
        sb.append(this.artistId);
        ChangedBitsKt.appendAll(sb, ", title=", this.title, ", albumTitle=", this.albumTitle);
        sb.append(", artistNames=");
        sb.append(this.artistNames);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", hasLyrics=");
        sb.append(this.hasLyrics);
        sb.append(")");
        return sb.toString();
    }
}
