/*
 * Interface that combines two parent interfaces and adds reset and a get accessor.
 */
package unnamed;

public interface ResettableProvider extends is3, tq2 {
   void reset();

   Object get();
}
