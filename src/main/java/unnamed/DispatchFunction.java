/*
 * Two-argument callback whose branch is fixed by the mode byte; the first argument is ignored.
 * Mode 0 reads the second argument as an EpisodeItem, sets the counter to 5 and dispatches item
 * options. Any other mode reads a Person, sets the counter to 2 and dispatches a menu action built
 * from the item's key and details.
 */
package unnamed;

public final class DispatchFunction implements Function2 {
    public final byte mode;
    public final Action dispatcher;
    public final ItemMenu item;
    public final GridState counter;

    public DispatchFunction(Action action, ItemMenu item, GridState counter, byte b) {
        this.mode = b;
        this.dispatcher = action;
        this.item = item;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                EpisodeItem episode = (EpisodeItem) second;
                Action action = this.dispatcher;
                this.counter.setValue(5);
                action.apply(new ItemOptions(true, episode, -12, null, true, false, false, false, false, this.item, false));
                return Unit.INSTANCE;
            default:
                Person person = (Person) second;
                Action action2 = this.dispatcher;
                this.counter.setValue(2);
                action2.apply(new ItemMenuAction(person, new MenuEntry(this.item.key, this.item.details)));
                return Unit.INSTANCE;
        }
    }
}
