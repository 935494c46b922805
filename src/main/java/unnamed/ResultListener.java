/*
 * Receives a value delivered under a ResultKey through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultKey key, Object value);
}
