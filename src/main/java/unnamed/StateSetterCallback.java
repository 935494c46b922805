/*
 * Implements one callback whose variant decides how its argument meets a single mutable state.
 * Most variants write the argument, a value taken from it or a wrapped form of it into the state
 * and return Unit. Others only read: variant 7 returns the key of the list item at an index, 9 and
 * 11 report whether loading has finished, and 14 calls an action held in the state. Variants 5, 16
 * and the default ignore the argument and store TRUE.
 */
package unnamed;

public final class StateSetterCallback implements Action {
   public final byte variant;
   public final MutableState state;

   public StateSetterCallback(MutableState state, byte variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object apply(Object value) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (variant) {
         case 0:
            {
               ValueEvent event = (ValueEvent) value;
               state.setValue(event.value());
               return unit;
            }
         case 1:
            {
               SelectableItem item = (SelectableItem) value;
               // Wraps the item before storing, so the state holds a SelectedItem rather than the
               // raw item.
               state.setValue(new SelectedItem(item));
               return unit;
            }
         case 2:
            state.setValue((StateValue) value);
            return unit;
         case 3:
            state.setValue((StateValue) value);
            return unit;
         case 4:
            {
               String text = (String) value;
               state.setValue(text);
               return unit;
            }
         case 5:
            state.setValue(Boolean.TRUE);
            return unit;
         case 6:
            {
               String text = (String) value;
               state.setValue(text);
               return unit;
            }
         case 7:
            {
               int index = (Integer) value;
               // Reads the current list from the state and returns the key of the entry at the
               // given index without changing the state.
               return ((ListEntry) ((ListState) state.getValue()).items.get(index)).key;
            }
         case 8:
            {
               String text = (String) value;
               state.setValue(text);
               return unit;
            }
         case 9:
            // Returns a boxed Boolean, true when the screen status is anything but loading.
            return !(((ScreenState) state.getValue()).status instanceof LoadingStatus);
         case 10:
            {
               String text = (String) value;
               state.setValue(text);
               return unit;
            }
         case 11:
            return !(((ScreenState) state.getValue()).status instanceof LoadingStatus);
         case 12:
            {
               ValueEvent event = (ValueEvent) value;
               state.setValue(event.value());
               return unit;
            }
         case 13:
            {
               ValueEvent event = (ValueEvent) value;
               state.setValue(event.value());
               return unit;
            }
         case 14:
            {
               PackedValue position = (PackedValue) value;
               ((Action) state.getValue()).apply(position);
               return unit;
            }
         case 15:
            state.setValue((Bounds) value);
            return unit;
         case 16:
            state.setValue(Boolean.TRUE);
            return unit;
         default:
            state.setValue(Boolean.TRUE);
            return unit;
      }
   }
}
