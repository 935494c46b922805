/*
 * Immutable key and display-name pair whose toString returns only the display name.
 */
package unnamed;

public final class LabelledValue extends rx7 {
   public final String key;
   public final String displayName;

   public LabelledValue(String key, String displayName) {
      this.key = key;
      this.displayName = displayName;
   }

   @Override
   public final String toString() {
      return this.displayName;
   }
}
