/*
 * Click handler that, when an item is present, publishes an ItemMenuState into the shared
 * MutableState. Mode 0 sets the state's first flag to true and any other mode sets it to false.
 * Both record the item, its index, ownership from isOwned(item, request.id) and the navigation
 * options. A null item leaves the state unchanged, and the handler always returns Unit.
 */
package unnamed;

public final class PlaybackStateUpdate implements ClickHandler2 {
   public final byte mode;
   public final EpisodeItem item;
   public final int index;
   public final ItemCallbacks ownershipChecker;
   public final ItemSelectionData request;
   public final NavigationController options;
   public final MutableState stateHolder;

   public PlaybackStateUpdate(EpisodeItem item, int index, ItemCallbacks ownershipChecker, ItemSelectionData request, NavigationController options, MutableState stateHolder, byte mode) {
      this.mode = mode;
      this.item = item;
      this.index = index;
      this.ownershipChecker = ownershipChecker;
      this.request = request;
      this.options = options;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ItemSelectionData request = this.request;
      ItemOwnershipChecker checker = this.ownershipChecker;
      MutableState stateHolder = this.stateHolder;
      EpisodeItem item;
      // The two branches differ only in the first ItemMenuState argument.
      if (mode != 0) {
         item = this.item;
         if (item != null) {
            int index = this.index;
            NavigationController options = this.options;
            stateHolder.setValue(new ItemMenuState(false, item, index, checker.isOwned(item, request.id), options, false, 192));
         }
      } else {
         item = this.item;
         if (item != null) {
            int index = this.index;
            NavigationController options = this.options;
            stateHolder.setValue(new ItemMenuState(true, item, index, checker.isOwned(item, request.id), options, false, 192));
         }
      }

      return unit;
   }
}
