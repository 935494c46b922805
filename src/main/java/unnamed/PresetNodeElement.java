/*
 * Describes a text-field node: b creates a t48 from the five stored values, and g pushes them into
 * an existing t48. g stores the layout state and read-only flag on the node. It then publishes a
 * t28 with the text value, offset mapping, read-only and editable flags and a single-line flag
 * into the layout state's visibleState. It hands the drag session to target.L.R0 only when the
 * layout state object changed. equals and hashCode cover all five fields.
 */
package unnamed;

public final class PresetNodeElement extends it4 {
   public final TextLayoutState layoutState;
   public final tc8 textFieldValue;
   public final k68 offsetMapping;
   public final boolean readOnly;
   public final it3 colorScheme;

   public PresetNodeElement(TextLayoutState layoutState, tc8 textFieldValue, k68 offsetMapping, boolean readOnly, it3 colorScheme) {
      this.layoutState = layoutState;
      this.textFieldValue = textFieldValue;
      this.offsetMapping = offsetMapping;
      this.readOnly = readOnly;
      this.colorScheme = colorScheme;
   }

   @Override
   public final ct4 b() {
      return new t48(this.layoutState, this.textFieldValue, this.offsetMapping, this.readOnly, this.colorScheme);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PresetNodeElement) {
            PresetNodeElement element = (PresetNodeElement)other;
            boolean otherReadOnly = element.readOnly;
            if (this.readOnly == otherReadOnly && zl3.i(this.layoutState, element.layoutState) && zl3.i(this.textFieldValue, element.textFieldValue) && zl3.i(this.offsetMapping, element.offsetMapping) && this.colorScheme.equals(element.colorScheme)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final void g(ct4 node) {
      t48 target = (t48)node;
      // The old layout state is read before being overwritten, so the change check below compares
      // old with new.
      TextLayoutState previous = target.J;
      TextLayoutState current = this.layoutState;
      target.J = current;
      current.getClass();
      boolean readOnly = this.readOnly;
      target.K = readOnly;
      boolean editable = !readOnly;
      u28 visibleState = current.visibleState;
      Object defaults = t28.f;
      // singleLine is true only when the color scheme's c field equals 4.
      boolean singleLine = this.colorScheme.c == 4;

      visibleState.t.setValue(new t28(this.textFieldValue, this.offsetMapping, readOnly, editable, singleLine));
      // When the same layout state comes back, R0 is not called again with the same drag session.
      if(!zl3.i(previous, current)) {
         target.L.R0(current.dragSession);
      }

   }

   public int hashCode() {
      int result = (this.readOnly ? 1231 : 1237) * 31;
      result = (this.layoutState.hashCode() + result) * 31;
      result = (this.textFieldValue.hashCode() + result) * 31;
      // HashUtils.mix folds offsetMapping in with 961, which is 31 squared, before colorScheme's
      // hash is added.
      int mixed = HashUtils.mix(this.offsetMapping, result, 961);
      return this.colorScheme.hashCode() + mixed;
   }
}
