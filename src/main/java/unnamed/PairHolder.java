/*
 * Immutable pair of an item state and an episode item, exposed as public fields.
 */
package unnamed;

public final class PairHolder {
    public final ItemState first;
    public final EpisodeItem second;

    public PairHolder(ItemState first, EpisodeItem second) {
        super();
        this.first = first;
        this.second = second;
    }
}
