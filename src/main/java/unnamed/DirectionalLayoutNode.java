/*
 * Chooses between a primary and an alternate source and adopts the selected source's coordinator
 * as its node through R0. From the stored alignment, orientation, params, transform, fill and
 * scale settings it builds a single qr6 layout node on demand. H0 resolves the node and creates
 * the layout node once; J0 hands the held node to S0; K0 reacts to a change in the computed
 * direction flag; k0 reacts to a change in the key read at mg5.a. updateInputs and k0 both push
 * the current settings into an existing layout node through m1.
 */
package unnamed;

public final class DirectionalLayoutNode extends ak1 implements kw0, qa5 {
   public ze1 alignment;
   public Orientation orientation;
   public rr6 params;
   public nn7 transform;
   public boolean isFilled;
   public boolean useAlternate;
   public nd primary;
   public nd alternate;
   public zj1 node;
   public od sourceKey;
   /**
    * Cached result of isRtlLayout; K0 compares against it to detect a change.
    */
   public boolean isRtl;
   /**
    * Created once in H0 and afterwards refreshed through m1 instead of being rebuilt.
    */
   public qr6 layoutNode;
   public c05 scaleFunction;

   @Override
   public final boolean E0() {
      return false;
   }

   @Override
   public final void H0() {
      // The flag is computed before the layout node is built, so the new node receives the current
      // value.
      this.isRtl = this.isRtlLayout();
      this.resolveNode();
      // This guard stops repeated H0 calls from creating a second layout node.
      if (this.layoutNode == null) {
         rr6 dirParams = this.params;
         nd source = this.useAlternate ? this.alternate : this.primary;
         ze1 alignment = this.alignment;
         Orientation orientation = this.orientation;
         boolean isFilled = this.isFilled;
         boolean isRtl = this.isRtl;
         c05 scaleFunction = this.scaleFunction;
         nn7 transform = this.transform;
         qr6 created = new qr6(source, alignment, scaleFunction, orientation, dirParams, transform, isFilled, isRtl);
         this.R0(created);
         this.layoutNode = created;
      }
   }

   @Override
   public final void J0() {
      // The node reference is kept, so a later resolveNode passes this same node to R0 again
      // instead of looking it up.
      zj1 handle = this.node;
      if (handle != null) {
         this.S0(handle);
      }
   }

   @Override
   public final void K0() {
      boolean altRtl = this.isRtlLayout();
      // Work happens only when the computed flag changes; updateInputs then recomputes the flag
      // and forwards it to the layout node.
      if (this.isRtl != altRtl) {
         this.isRtl = altRtl;
         rr6 currentParams = this.params;
         Orientation currentOrientation = this.orientation;
         boolean alternateSelected = this.useAlternate;
         nd source = this.primary;
         boolean filled = this.isFilled;
         this.updateInputs(source, this.alignment, this.scaleFunction, currentOrientation, currentParams, this.transform, alternateSelected, filled);
      }
   }

   public final void resolveNode() {
      zj1 element = this.node;
      // With no node held, adopts the selected source's coordinator; with a node held, passes it
      // to R0 again. In both cases this happens only when the coordinator's t.G is false, and
      // otherwise node stays as it was.
      if (element == null) {
         if (this.useAlternate) {
            // Runs before alternate is read, because k0 clears alternate just before calling this
            // method.
            ld2.R(this, new h65(this, (byte) 25));
         }

         Object item = this.useAlternate ? this.alternate : this.primary;
         // Returns with node still null when the selected source is absent.
         if (item == null) {
            return;
         }

         ct4 coordinator = ((nd)item).i;
         if (!coordinator.t.G) {
            this.R0(coordinator);
            this.node = coordinator;
            return;
         }
      } else if (!((ct4)element).t.G) {
         this.R0(element);
         return;
      }
   }

   // True unless the layout is right-to-left while the orientation is horizontal.
   public final boolean isRtlLayout() {
      LayoutDirection layoutDir;
      if (this.G) {
         layoutDir = m60.S(this).U;
      } else {
         layoutDir = LayoutDirection.Ltr;
      }

      // Example: Rtl with Horizontal gives false; Rtl with Vertical, or Ltr with any orientation,
      // gives true.
      return layoutDir != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
   }

   /**
    * Stores the new inputs and re-resolves the node only when the selection flips, or when the
    * primary changes while the primary is selected. It then recomputes the direction flag and
    * pushes every setting to the layout node if one exists.
    */
   public final void updateInputs(
      nd newPrimary, ze1 newAlignment, c05 newScaleFunction, Orientation newOrientation, rr6 newParams, nn7 newTransform, boolean alternateSelected, boolean filled
   ) {
      this.params = newParams;
      this.orientation = newOrientation;
      boolean selectionChanged;
      if (this.useAlternate != alternateSelected) {
         this.useAlternate = alternateSelected;
         selectionChanged = true;
      } else {
         selectionChanged = false;
      }

      boolean primaryChanged;
      if (!zl3.i(this.primary, newPrimary)) {
         this.primary = newPrimary;
         primaryChanged = true;
      } else {
         primaryChanged = false;
      }

      // && binds before ||. Example: selection unchanged, primary changed and alternateSelected
      // true gives false, so the alternate's node is kept.
      if (selectionChanged || primaryChanged && !alternateSelected) {
         zj1 previous = this.node;
         if (previous != null) {
            // The old node goes to S0 before its reference is dropped and resolveNode picks a new
            // one.
            this.S0(previous);
         }

         this.node = null;
         this.resolveNode();
      }

      this.isFilled = filled;
      this.alignment = newAlignment;
      this.scaleFunction = newScaleFunction;
      this.transform = newTransform;
      boolean isRtl = this.isRtlLayout();
      this.isRtl = isRtl;
      qr6 layout = this.layoutNode;
      if (layout != null) {
         nd source;
         if (this.useAlternate) {
            source = this.alternate;
         } else {
            source = this.primary;
         }

         layout.m1(source, newAlignment, newScaleFunction, newOrientation, newParams, newTransform, filled, isRtl);
      }
   }

   @Override
   public final void k0() {
      od capturedKey = (od)yp7.Y(this, mg5.a);
      // Only a changed key resets alternate and re-resolves; an equal key leaves everything
      // untouched.
      if (!zl3.i(capturedKey, this.sourceKey)) {
         this.sourceKey = capturedKey;
         this.alternate = null;
         zj1 previous = this.node;
         if (previous != null) {
            this.S0(previous);
         }

         this.node = null;
         this.resolveNode();
         qr6 layout = this.layoutNode;
         if (layout != null) {
            rr6 params = this.params;
            Orientation orientation = this.orientation;
            nd source = this.useAlternate ? this.alternate : this.primary;
            ze1 alignment = this.alignment;
            c05 scaleFunction = this.scaleFunction;
            nn7 transform = this.transform;
            boolean isFilled = this.isFilled;
            boolean isRtl = this.isRtl;
            // The layout node gets the source as it stands after resolveNode, which may be the
            // cleared alternate.
            layout.m1(source, alignment, scaleFunction, orientation, params, transform, isFilled, isRtl);
         }
      }
   }
}
