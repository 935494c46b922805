/*
 * Callback over an Integer index and an EpisodeItem that, by the kind fixed at construction,
 * stores an IntIndex in the g15 state and then sends the episode's key to the owner's sink.
 */
package unnamed;

public final class StateUpdater2 implements jr2 {
    public final byte kind;
    public final g15 state;
    public final ItemActions owner;

    public StateUpdater2(ItemActions store, g15 state, byte kind) {
        this.kind = kind;
        this.owner = store;
        this.state = state;
    }

    @Override
    public final Object n(Object idx, Object item) {
        byte kind = this.kind;
        yj8 unit = yj8.a;
        g15 state = this.state;
        Store store = this.owner;
        int index = (Integer) idx;
        EpisodeItem episode = (EpisodeItem) item;
        // Kinds 0 and 2 both record code 2, kind 1 records 3 and any other kind records 4; e.g.
        // kind 1 with index 5 stores IntIndex(3, 5). Every branch sets the state before sending
        // the key.
        switch (kind) {
            case 0:
                state.setValue(new IntIndex(2, index));
                store.sink.accept(episode.key());
                return unit;
            case 1:
                state.setValue(new IntIndex(3, index));
                store.sink.accept(episode.key());
                return unit;
            case 2:
                state.setValue(new IntIndex(2, index));
                store.sink.accept(episode.key());
                return unit;
            default:
                state.setValue(new IntIndex(4, index));
                store.sink.accept(episode.key());
                return unit;
        }
    }
}
