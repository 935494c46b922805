/*
 * Keeps the inputs a text measurement depends on, the direction, unit converter, font resolver,
 * style and payload, plus an observable invalidated flag. update merges new values into the state
 * and raises the flag when a difference is found; lastMeasurement starts at 0.
 */
package unnamed;

public final class SelectionState {
   public LayoutDirection layoutDirection;
   public UnitConverter converter;
   public FontResolver fontResolver;
   public Font2 style;
   public Object payload;
   public final StateHolder3 invalidated;
   public long lastMeasurement;

   public SelectionState(LayoutDirection layoutDirection, UnitConverter converter, FontResolver fontResolver, Font2 style, Object payload) {
      this.layoutDirection = layoutDirection;
      this.converter = converter;
      this.fontResolver = fontResolver;
      this.style = style;
      this.payload = payload;
      // Starts invalidated, so the first read of the flag requests a measurement.
      invalidated = MutableStateFlowKt.mutableStateOf(Boolean.TRUE);
      lastMeasurement = 0L;
   }

   /**
    * Each set mask bit makes update keep the state's current value instead of the argument: 1 for
    * direction, 2 for converter, 8 for style. For example mask 9 keeps direction and style and
    * takes the converter passed in; the font resolver and payload always come from the state.
    */
   public static void update(SelectionState state, LayoutDirection layoutDirection, UnitConverter converter, Font2 style, int mask) {
      if ((mask & 1) != 0) {
         layoutDirection = state.layoutDirection;
      }
      if ((mask & 2) != 0) {
         converter = state.converter;
      }
      FontResolver fontResolver = state.fontResolver;
      if ((mask & 8) != 0) {
         style = state.style;
      }
      Object payload = state.payload;
      LayoutDirection currentDirection = state.layoutDirection;
      StateHolder3 invalidated = state.invalidated;
      // When direction, converter, resolver and style all match, the stored values stay and only a
      // payload difference can raise the flag.
      if (layoutDirection == currentDirection && EqualityUtil.areEqual(converter, state.converter) && EqualityUtil.areEqual(fontResolver, state.fontResolver) && style.equals(state.style)) {
         if (!EqualityUtil.areEqual(payload, state.payload)) {
            state.payload = payload;
            invalidated.setValue(Boolean.TRUE);
         }
         return;
      }
      // Any mismatch stores all four values at once and marks the state invalidated.
      state.layoutDirection = layoutDirection;
      state.converter = converter;
      state.fontResolver = fontResolver;
      state.style = style;
      invalidated.setValue(Boolean.TRUE);
   }
}
