/*
 * Interface whose get method returns a Connection.
 */
package unnamed;

public interface Provider {
   Connection get();
}
