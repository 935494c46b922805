/*
 * Click handler that moves a grid's current index to a fixed position and then hands the item at
 * that position, if there is one, to a listener.
 */
package unnamed;

public final class ItemLayoutAction implements ClickHandler2 {
    public final byte mode;
    public final int index;
    public final EpisodeItem target;
    public final Action listener;
    public final GridState handler;

    public ItemLayoutAction(int index, EpisodeItem target, Action listener, GridState handler, byte mode) {
        this.mode = mode;
        this.index = index;
        this.target = target;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final Object execute() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Action listener = this.listener;
        EpisodeItem target = this.target;
        int index = this.index;
        GridState handler = this.handler;
        // Whatever the mode value, the index is set before the listener runs, so the listener sees
        // the grid already at that position; a null target only updates the index.
        switch (mode) {
            case 0:
                handler.setIndex(index);
                if (target != null) {
                    listener.apply(target);
                }
                return unit;
            default:
                handler.setIndex(index);
                if (target != null) {
                    listener.apply(target);
                }
                return unit;
        }
    }
}
