/*
 * Four long-valued operations; mixLong and produceValue take a Continuation and return Object.
 */
package unnamed;

public interface LongOperations {
   long clampLong(int mode, long first, long second);

   Object mixLong(long first, long second, Continuation continuation);

   Object produceValue(long value, Continuation continuation);

   long scaleLong(int mode, long value);
}
