/*
 * View model that holds the EventBus2 passed in as its source.
 */
package unnamed;

public final class ScopedHolder2 extends BaseViewModel {
    public final EventBus2 source;

    public ScopedHolder2(EventBus2 eventBus2) {
        super();
        this.source = eventBus2;
    }
}
