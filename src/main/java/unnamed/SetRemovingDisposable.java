/*
 * Disposable effect that, when disposed, removes each held disposable from a shared set and
 * disposes it, in stored order. Start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class SetRemovingDisposable implements DisposableEffect {
   public final Set set;
   public final ArrayVector disposables;

   public SetRemovingDisposable(Set set) {
      super();
      this.set = set;
      // Starts empty with room for 16 holders.
      this.disposables = new ArrayVector(0, new DisposableHolder[16]);
   }

   @Override
   public final void dispose() {
      ArrayVector disposables = this.disposables;
      Object[] content = disposables.content;
      // size is read once, so holders added during disposal are not visited.
      int size = disposables.size;

      for (int index = 0; index < size; ++index) {
         DisposableEffect effect = ((DisposableHolder)content[index]).disposable;
         // The effect leaves the set before its own dispose runs.
         this.set.remove(effect);
         effect.dispose();
      }

   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }
}
