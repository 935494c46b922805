/*
 * Click handler that scrolls a pager to a stored page and then launches a coroutine that loads a
 * neighbouring page. Direction 0 targets page − 1, and any other direction targets page + 1. The
 * target is clamped against the item count before LoadPageBlock is launched in the given scope.
 */
package unnamed;

import java.util.List;

public final class PageStepper implements ClickHandler2 {
   public final byte direction;
   public final Action pager;
   public final int page;
   public final List items;
   public final CoroutineScope2 scope;
   public final List tabs;

   public PageStepper(Action pager, int page, List items, CoroutineScope2 scope, List tabs, byte direction) {
      this.direction = direction;
      this.pager = pager;
      this.page = page;
      this.items = items;
      this.scope = scope;
      this.tabs = tabs;
   }

   @Override
   public final Object invoke() {
      byte direction = this.direction;
      Unit unit = Unit.INSTANCE;
      switch (direction) {
         case 0: {
            // The pager scrolls to the stored page itself, not to the target; for example, page 4
            // scrolls to 4 and then loads 3.
            this.pager.scrollTo(this.page);
            int target = this.page - 1;
            target = CardBuilder.clampIndex(target, CollectionUtils2.sizeOf(this.items));
            ColorMatrix.launch(this.scope, null, null, new LoadPageBlock(this.tabs, target, null, (byte)3), 3);
            break;
         }
         default: {
            this.pager.scrollTo(this.page);
            int target = this.page;
            target = target + 1;
            target = CardBuilder.clampIndex(target, CollectionUtils2.sizeOf(this.items));
            ColorMatrix.launch(this.scope, null, null, new LoadPageBlock(this.tabs, target, null, (byte)3), 3);
         }
      }

      return unit;
   }
}
