/*
 * Returns the same shared default node serializer on every call.
 */
package unnamed;

public final class Companion4 {
   public final NodeSerializer serializer() {
      return DefaultNodeSerializer.INSTANCE;
   }
}
