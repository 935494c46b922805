/*
 * Two-argument callback that records a progress value and selects an item. invoke unboxes the
 * first argument as the progress and stores a new PagerState in the captured MutableState. It then
 * updates the tracker's selection with the second argument's key. The mode byte picks the
 * argument's type and the PagerState's first value.
 */
package unnamed;

public final class ProgressUpdater implements Function2 {
    public final byte mode;
    public final ItemCallbacks tracker;
    public final MutableState value;

    public ProgressUpdater(ItemCallbacks tracker, MutableState value, byte mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte selector = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState valueState = this.value;
        ItemCallbacks tracker = this.tracker;
        int progress = (Integer) o;
        // Mode 0 takes a ListEntry and uses first value 2, mode 1 takes an ImageResult and uses 3,
        // and any other mode takes an ImageResult and uses 2. Mode 1 with progress 7 stores
        // PagerState(3, 7).
        switch (selector) {
            case 0:
                {
                    ListEntry entry = (ListEntry) o1;
                    entry.getClass();
                    valueState.setValue(new PagerState(2, progress));
                    tracker.selection.update(entry.key());
                    return unit;
                }
            case 1:
                {
                    ImageResult item = (ImageResult) o1;
                    item.getClass();
                    valueState.setValue(new PagerState(3, progress));
                    tracker.selection.update(item.key());
                    return unit;
                }
            default:
                {
                    ImageResult item = (ImageResult) o1;
                    item.getClass();
                    valueState.setValue(new PagerState(2, progress));
                    tracker.selection.update(item.key());
                    return unit;
                }
        }
    }
}
