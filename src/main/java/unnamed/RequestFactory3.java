/*
 * Single-method factory that turns RequestParams into an nh6 request.
 */
package unnamed;

public interface RequestFactory3 {
    nh6 createRequest(RequestParams requestParams);
}
