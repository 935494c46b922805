/*
 * Immutable pair holding a dispatcher type and a dispatch result, both set only in the
 * constructor.
 */
package unnamed;

public final class ResultHolder2 {
    public final DispatcherType dispatcher;
    public final DispatchResult result;

    public ResultHolder2(DispatcherType dispatcher, DispatchResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }
}
