/*
 * Holds the arguments of one ComposeHelpers2.renderComposeView call and replays them whenever it
 * is invoked with a Composer, returning Unit.
 */
package unnamed;

public final class BoundContentRenderer implements Function2 {

    public final ClickHandler2 source;

    public final long seed;

    public final InheritObject colors;

    public final StateHolder2 shapes;

    public final ContentHolder shape;

    public final int flags;

    public BoundContentRenderer(ClickHandler2 onBack2, long j, InheritObject inheritObject, StateHolder2 stateHolder2, ContentHolder contentHolder, int i) {
        this.source = onBack2;
        this.seed = j;
        this.colors = inheritObject;
        this.shapes = stateHolder2;
        this.shape = contentHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before ChangedFlags.update derives the changed value.
        // The Integer argument is only null-checked by getClass() and is otherwise unused.
        int changed = ChangedFlags.update(this.flags | 1);
        ComposeHelpers2.renderComposeView(this.source, this.seed, this.colors, this.shapes, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
