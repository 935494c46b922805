/*
 * Tree node with an atomic packed counter: a pointer count in the upper 16 bits and a cleaned-slot
 * count in the lower 16 bits. The field updater and the raw Unsafe offset both access the same
 * volatile int. A node counts as cleaned when the whole packed value equals getReferenceLimit()
 * and c() is non-null. retain bumps the lower count and calls e() on reaching the limit. release
 * drops one pointer. tryRetain adds a pointer only while the node is not cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class RefCountedNode extends TreeNode implements Cleanable {
   public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
   public static final long cleanedAndPointersOffset;
   public final long id;
   // Pointer count in the upper 16 bits, cleaned slot count in the lower 16 bits.
   private volatile int cleanedAndPointers$volatile;

   static {
      long offset;
      try {
         // The offset is resolved once during class initialization; a lookup failure is rethrown
         // and fails the class load.
         offset = UnsafeAccess.unsafe.objectFieldOffset(RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable e) {
         throw rethrow(e);
      }

      cleanedAndPointersOffset = offset;
   }

   public RefCountedNode(long id, RefCountedNode previous, int pointers) {
      super(previous);
      this.id = id;
      // Starts with the given pointers in the upper half and zero cleaned slots; for example, 2
      // pointers give 131072.
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   public abstract void onCleanup(int index, g31 context);

   @Override
   public final boolean isCleaned() {
      return UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == this.getReferenceLimit() && this.c() != null;
   }

   public abstract int getReferenceLimit();

   public final boolean release() {
      // Subtracting 65536 removes one pointer. The result is true only if this release leaves the
      // node in the cleaned state, so one caller observes that transition.
      return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getReferenceLimit() && this.c() != null;
   }

   public final void retain() {
      // Adds one to the lower 16-bit count; when the packed value then equals getReferenceLimit(),
      // e() is called.
      if(cleanedAndPointersUpdater.incrementAndGet(this) == this.getReferenceLimit()) {
         this.e();
      }

   }

   public final boolean tryRetain() {
      Unsafe unsafe;
      long offset;
      int current;
      do {
         unsafe = UnsafeAccess.unsafe;
         offset = cleanedAndPointersOffset;
         current = unsafe.getIntVolatile(this, offset);
         // Refuses to add a pointer once the node is cleaned. A failed CAS re-reads the counter
         // and retries.
         if(current == this.getReferenceLimit() && this.c() != null) {
            return false;
         }
      } while(!unsafe.compareAndSwapInt(this, offset, current, current + 65536));

      return true;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
