/*
 * Wraps a content object and, when n is invoked, passes it with the composer argument to
 * z82.render. The kind set by the constructor decides whether the changed bits are checked first.
 */
package unnamed;

public final class ComposeBlock implements jr2 {
   public final byte kind;
   public final ComposeContent content;

   /**
    * The flags argument is never read; this constructor only selects kind 1.
    */
   public ComposeBlock(ComposeContent content, int flags) {
      this.kind = 1;
      this.content = content;
   }

   public ComposeBlock(ComposeContent content) {
      this.kind = 0;
      this.content = content;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      ComposeContent content = this.content;
      ls2 composer;
      if (kind != 0) {
         ((Integer)changedArg).getClass();
         composer = (ls2)composerArg;
         z82.render(content, composer, ComposerCache.flagsFor(1));
      } else {
         int changed = (Integer)changedArg;
         composer = (ls2)composerArg;
         // Example: changed 2 gives (0, false); changed 3 gives (1, true).
         if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            z82.render(content, composer, 0);
         } else {
            composer.Z();
         }
      }

      return yj8.a;
   }
}
