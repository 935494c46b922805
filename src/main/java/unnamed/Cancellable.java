/*
 * Declares two no-argument operations, start and cancel.
 */
package unnamed;

public interface Cancellable {
   void cancel();

   void start();
}
