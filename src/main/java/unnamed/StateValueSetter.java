/*
 * Click handler that stores a new EpisodeValue wrapping its episode into a MutableState.
 */
package unnamed;

public final class StateValueSetter implements ClickHandler2 {
    public final byte index;
    public final EpisodeItem episode;
    public final MutableState state;

    public StateValueSetter(EpisodeItem episodeItem, MutableState mutableState, byte b) {
        this.index = b;
        this.episode = episodeItem;
        this.state = mutableState;
    }

    @Override // unnamed.ClickHandler2
    public final Object invoke() {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        EpisodeItem episodeItem = this.episode;
        // Both branches do the same thing, so the index value never changes the outcome: each
        // click replaces the state's value with a freshly built EpisodeValue for the same episode.
        switch (b) {
            case 0:
                mutableState.setValue(new EpisodeValue(episodeItem));
                return unit;
            default:
                mutableState.setValue(new EpisodeValue(episodeItem));
                return unit;
        }
    }
}
