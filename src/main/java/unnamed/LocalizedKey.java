/*
 * A BaseKey built from an int value that also keeps a SourceBuffer.
 */
package unnamed;

public final class LocalizedKey extends BaseKey {
   public final SourceBuffer source;

   public LocalizedKey(int value, SourceBuffer source) {
      super(value);
      this.source = source;
   }
}
