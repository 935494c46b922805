/*
 * An immutable navigation entry that pairs a key with a content key, a metadata map and a content
 * renderer. renderContent draws the content for the key and registers a restart block. equals
 * compares key, contentKey and metadata by value but content by reference.
 */
package unnamed;

import java.util.Map;

public final class NavEntry {
    public final NavKey key;
    public final Object contentKey;
    public final Map metadata;
    public final ContentHolder content;

    /**
     * If bit 1 of defaults is set, contentKey is replaced by a LayoutSlot built from the key's
     * string form and its class name. For example, defaults = 2 ignores the passed contentKey.
     * Metadata always starts as Alignment.EMPTY_MAP.
     */
    public NavEntry(NavKey key, String contentKey, ContentHolder content, int defaults) {
        this(key, (defaults & 2) != 0 ? new LayoutSlot(String.valueOf(key), String.valueOf(TypeNames.of(key.getClass()))) : contentKey, Alignment.EMPTY_MAP, content);
    }

    public final void renderContent(final int i, Composer composer) {
        int i2;
        composer.startRestartGroup(295512821);
        // If the caller supplied no change bits for this entry (bits 1 and 2 are 0), the composer
        // is asked: 4 if this entry changed, 2 if not. For example, i = 0 and unchanged gives i2 =
        // 2.
        if ((i & 6) == 0) {
            if (composer.changed(this)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 = i | i2;
        } else {
            i2 = i;
        }
        if (composer.shouldRecompose(i2 & 1, (i2 & 3) != 2)) {
            // The content gets the key and 0 as its own change flags.
            this.content.invoke(this.key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope s = composer.currentRecomposeScope();
        if (s != null) {
            // The restart block captures the original i, not i2, so a restart recomputes the
            // change bits.
            s.updateBlock = new NavEntryUpdater(this, i, (byte) 2);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null) return false;
            Class klass = o.getClass();
            Class klass2 = NavEntry.class;
            if (klass2 != klass) return false;
            NavEntry other = (NavEntry) o;
            if (!EqualityUtil.areEqual(this.key, other.key)) return false;
            if (!EqualityUtil.areEqual(this.contentKey, other.contentKey)) return false;
            if (!EqualityUtil.areEqual(this.metadata, other.metadata)) return false;
            ContentHolder matchResult = this.content;
            ContentHolder value = other.content;
            // Content must be the very same instance, not merely equal.
            if (matchResult != value) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.key.hashCode() * 31;
        // contentKey must be non-null here, because its hashCode is called directly.
        int iHashCode2 = this.contentKey.hashCode() * 31 + iHashCode;
        int iHashCode3 = this.metadata.hashCode() * 31 + iHashCode2;
        return this.content.hashCode() * 31 + iHashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavEntry(key=");
        builder.append(this.key);
        builder.append(", contentKey=");
        builder.append(this.contentKey);
        builder.append(", metadata=");
        builder.append(this.metadata);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Copies key, contentKey and metadata from entry and swaps in new content.
     */
    public NavEntry(NavEntry entry, ContentHolder content) {
        this(entry.key, entry.contentKey, entry.metadata, content);
    }

    public NavEntry(NavKey key, Object contentKey, Map metadata, ContentHolder content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }
}
