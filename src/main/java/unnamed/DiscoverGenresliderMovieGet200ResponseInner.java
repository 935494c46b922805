/*
 * Holds one response entry with an optional id, backdrops list and name. The constructor reads a
 * presence mask in which bits 1, 2 and 4 mark id, backdrops and name; any field whose bit is clear
 * is set to null whatever value was passed. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.List;

@Serializable
public final class DiscoverGenresliderMovieGet200ResponseInner {
    public final Integer id;
    public final List backdrops;
    public final String name;
    public static final SerializerAccess2 Companion = new SerializerAccess2();
    /**
     * Has one slot per field, and only the backdrops list gets a child serializer, held as a lazy
     * value created under LazyMode.PUBLICATION.
     */
    public static final LazyValue2[] $childSerializers = { null, DbUtil.lazy(LazyMode.PUBLICATION, new ChildSerializerProvider((byte) 6)), null };

    /**
     * Example: seen1 = 5 (binary 101) keeps id and name and nulls backdrops, even when a list is
     * passed.
     */
    public DiscoverGenresliderMovieGet200ResponseInner(final int seen1, final Integer id, final List backdrops, final String name) {
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((seen1 & 2) == 0) {
            this.backdrops = null;
        } else {
            this.backdrops = backdrops;
        }

        if ((seen1 & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DiscoverGenresliderMovieGet200ResponseInner)) return false;
        DiscoverGenresliderMovieGet200ResponseInner that = (DiscoverGenresliderMovieGet200ResponseInner) other;
        if (!EqualityUtil.areEqual(this.id, that.id)) return false;
        if (!EqualityUtil.areEqual(this.backdrops, that.backdrops)) return false;
        if (!EqualityUtil.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, and multiplying by 31 at each step makes field order affect
        // the result.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.backdrops == null ? 0 : this.backdrops.hashCode());
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return ToStringUtil.appendAndBuild(new StringBuilder("DiscoverGenresliderMovieGet200ResponseInner(id=").append(this.id)
                .append(", backdrops=").append(this.backdrops).append(", name="), this.name, ")");
    }
}
