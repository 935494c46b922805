/*
 * Immutable channel record holding an id, number, name, image URL and favorite flag, with value
 * equality and hashing over all five fields. Only the id must be non-null, and the three strings
 * may be null.
 */
package unnamed;

import java.util.UUID;

public final class TvChannel {
    public final UUID id;
    public final String number;
    public final String name;
    public final String imageUrl;
    public final boolean favorite;

    @Override
    public final int hashCode() {
        int idPart = this.id.hashCode() * 31;
        String numberValue = this.number;
        int imageHash = 0;
        // Null strings contribute 0, so hashing never throws on an optional field.
        int numberHash = numberValue == null ? 0 : numberValue.hashCode();
        int numberPart = (idPart + numberHash) * 31;
        String nameValue = this.name;
        int nameHash = nameValue == null ? 0 : nameValue.hashCode();
        int namePart = (numberPart + nameHash) * 31;
        String imageValue = this.imageUrl;
        if (imageValue != null) {
            imageHash = imageValue.hashCode();
        }
        // Each field is folded in with multiplier 31, and the flag uses Boolean's hash values 1231
        // and 1237.
        return (namePart + imageHash) * 31 + (this.favorite ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TvChannel)) return false;
        TvChannel other = (TvChannel) object;
        if (!EqualityUtil.areEqual(this.id, other.id)) return false;
        if (!EqualityUtil.areEqual(this.number, other.number)) return false;
        if (!EqualityUtil.areEqual(this.name, other.name)) return false;
        if (!EqualityUtil.areEqual(this.imageUrl, other.imageUrl)) return false;
        // Fields are compared in declaration order, stopping at the first difference.
        if (this.favorite != other.favorite) return false;
        return true;
    }

    public TvChannel(UUID id, String number, String name, String imageUrl, boolean favorite) {
        // Dereferences id so that a null id throws NullPointerException here instead of later in
        // hashCode.
        id.getClass();
        this.id = id;
        this.number = number;
        this.name = name;
        this.imageUrl = imageUrl;
        this.favorite = favorite;
    }

    @Override
    public final String toString() {
        return "TvChannel(id=" + this.id + ", number=" + this.number + ", name=" + this.name + ", imageUrl=" + this.imageUrl + ", favorite=" + this.favorite + ")";
    }
}
