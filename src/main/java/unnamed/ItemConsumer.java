/*
 * Callback that receives an element together with its index and may throw ItemException.
 */
package unnamed;

public interface ItemConsumer {

    void accept(int index, Object value)
            throws ItemException;
}
