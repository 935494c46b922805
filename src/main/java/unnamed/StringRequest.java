/*
 * Adds no behavior of its own; both constructor arguments go straight to BaseService.
 */
package unnamed;

public final class StringRequest extends BaseService {
    public StringRequest(String str, ServiceConfig config) {
        super(str, config);
    }
}
