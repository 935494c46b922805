/*
 * Per-class cache: ClassValue computes one SoftCacheEntry for each Class on first lookup, and each
 * entry starts with a SoftReference to null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftClassCache extends ClassValue {
   @Override
   public final Object computeValue(Class type) {
      SoftCacheEntry entry = new SoftCacheEntry();
      SoftReference emptyReference = new SoftReference<Object>(null);
      entry.reference = emptyReference;
      return entry;
   }
}
