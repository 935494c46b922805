/*
 * Wraps a LocalKeyRef. b builds a new y73 node with H set to that spec, and g writes the current
 * spec into an existing node's H. equals compares the specs, and hashCode uses only the bits of
 * spec.a.
 */
package unnamed;

public final class SliderModifier extends it4 {
   public final LocalKeyRef spec;
   public SliderModifier(LocalKeyRef spec) {
      this.spec = spec;
   }
   public final KeyView b() {
      y73 node = new y73();
      node.H = this.spec;
      return node;
   }
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         SliderModifier modifier;
         if (other instanceof SliderModifier) {
            modifier = (SliderModifier) other;
         } else {
            modifier = null;
         }

         if (modifier == null) {
            return false;
         } else {
            // Any object that is not a SliderModifier is unequal. Otherwise the result depends
            // only on spec.equals.
            return this.spec.equals(modifier.spec);
         }
      }
   }
   /**
    * Casts the node to y73, so g only accepts nodes of the kind that b creates.
    */
   public final void g(KeyView node) {
      ((y73) node).H = this.spec;
   }
   public final int hashCode() {
      return Float.floatToIntBits(this.spec.a);
   }
}
