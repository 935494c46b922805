/*
 * Immutable wrapper holding a single tp3 source reference, set at construction.
 */
package unnamed;

public final class SourceHolder {
   public final tp3 source;

   public SourceHolder(tp3 source) {
      this.source = source;
   }
}
