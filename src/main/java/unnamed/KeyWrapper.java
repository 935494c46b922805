/*
 * Wraps a key so that equality and hashing depend on the key alone; the cache and the pending and
 * completed flags never affect either. The key must be non-null, since equals and hashCode call it
 * directly.
 */
package unnamed;

public final class KeyWrapper {
   public CodecSetBuilder cache;
   public final Object key;
   public boolean pending;
   public boolean completed;

   public KeyWrapper(Object key) {
      this.key = key;
      this.cache = new CodecSetBuilder((byte) 4);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class type = other.getClass();
         if (KeyWrapper.class == type) {
            Object otherKey = ((KeyWrapper) other).key;
            return this.key.equals(otherKey);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
