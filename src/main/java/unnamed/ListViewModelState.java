/*
 * Holds a list screen's observable state: a load state starting at INITIAL, the items, the config,
 * a cache starting at Collections2.INSTANCE, and a selection handle.
 */
package unnamed;

import java.util.List;

public final class ListViewModelState {
    public final StateHolder3 initialValue = StateFlowKt.stateOf(LoadState.INITIAL);
    public final StateHolder3 items;
    public final StateHolder3 config;
    public final StateHolder3 cache;
    /**
     * Mutable and not set in the constructor, so it is null until assigned.
     */
    public SelectionHandle selection;

    public ListViewModelState(ListConfig config, List items) {
        this.items = StateFlowKt.stateOf(items);
        this.config = StateFlowKt.stateOf(config);
        this.cache = StateFlowKt.stateOf(Collections2.INSTANCE);
    }
}
