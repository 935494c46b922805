/*
 * Callback that receives a response together with a request.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Response response, Request request);
}
