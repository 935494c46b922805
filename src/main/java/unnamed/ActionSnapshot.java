/*
 * Immutable record of an index, two actions and options.
 */
package unnamed;

public final class ActionSnapshot {
    public final int index;

    public final Action first;

    public final Action second;

    public final ContentHolder options;

    public ActionSnapshot(int index, Action first, AbstractMediaItem second, Action other, ContentHolder options) {
        this.index = index;
        this.first = first;
        // Stores the fourth argument; the AbstractMediaItem parameter is not kept.
        this.second = other;
        this.options = options;
    }
}
