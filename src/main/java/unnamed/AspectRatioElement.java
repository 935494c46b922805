/*
 * Holds a positive aspect ratio and copies it into the node's H field, both when a node is created
 * and when an existing one is updated, so the node always mirrors this element.
 */
package unnamed;

final class AspectRatioElement extends ModifierNodeElement {
   public final float aspectRatio;

   public AspectRatioElement(float aspectRatio) {
      this.aspectRatio = aspectRatio;
      // The negated test also catches NaN, because NaN > 0 is false; zero and negative ratios are
      // reported too.
      if (!(aspectRatio > 0.0F)) {
         dh3.a("aspectRatio " + aspectRatio + " must be > 0");
      }
   }

   @Override
   public final ct4 create() {
      is node = new is();
      node.H = this.aspectRatio;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         AspectRatioElement otherElement = other instanceof AspectRatioElement ? (AspectRatioElement)other : null;
         return otherElement != null && this.aspectRatio == otherElement.aspectRatio ? true : false;
      }
   }

   @Override
   public final void update(ct4 node) {
      is aspectNode = (is)node;
      aspectNode.H = this.aspectRatio;
   }

   @Override
   public final int hashCode() {
      // Equal ratios give equal hashes, which keeps hashCode consistent with equals; 1237 is a
      // constant term.
      return Float.floatToIntBits(this.aspectRatio) * 31 + 1237;
   }
}
