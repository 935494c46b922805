/*
 * Passes the request parameters and tree snapshot unchanged to BaseRequest.
 */
package unnamed;

public final class TimedRequest extends BaseRequest {
    public TimedRequest(RequestParams params, TreeSnapshot treeSnapshot) {
        super(params, treeSnapshot);
    }
}
